package B5;

import kotlin.jvm.functions.Function0;

/** Function0 under its R8 name: {@code b()} is invoke. */
public interface a_2 extends Function0 {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
