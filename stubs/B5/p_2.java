package B5;

import kotlin.jvm.functions.Function2;

/** Function2 under the name the purchase coroutine implements: {@code g(p1, p2)} is invoke (typed over Object, so a SuspendLambda can implement it). */
public interface p_2 extends Function2<Object, Object, Object> {
    Object g(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return g(p1, p2);
    }
}
