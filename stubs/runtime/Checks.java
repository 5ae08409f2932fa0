package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Thin alias of kotlin.jvm.internal.Intrinsics under the name the subscription screen calls. */
public final class Checks {
    private Checks() {
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
