package util;

import kotlin.jvm.internal.TypeIntrinsics;

/** Thin alias of kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity. */
public final class FunctionChecks {
    private FunctionChecks() {
    }

    public static Object checkArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
