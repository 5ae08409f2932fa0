package B5;

import kotlin.jvm.functions.Function1;

/** Function1 under its R8 name: {@code c(p)} is invoke. */
public interface l_2 extends Function1 {
    Object c(Object p);

    @Override
    default Object invoke(Object p) {
        return c(p);
    }
}
