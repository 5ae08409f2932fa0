package p5;

import kotlin.jvm.functions.Function0;

/** Kotlin's synchronized lazy(initializer) under its R8 name. */
public final class h_2 extends lazy.LazyValue {
    public h_2(Function0 initializer) {
        super(initializer);
    }
}
