package C5;

import kotlin.jvm.internal.TypeIntrinsics;

/** kotlin.jvm.internal.TypeIntrinsics under its R8 name: {@code a(arity, f)} is beforeCheckcastToFunctionOfArity. */
public final class t_2 {
    private t_2() {
    }

    public static Object a(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
