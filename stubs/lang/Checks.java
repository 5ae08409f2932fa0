package lang;

import kotlin.jvm.internal.Intrinsics;

/** Thin alias of kotlin.jvm.internal.Intrinsics under the name the purchase check calls. */
public final class Checks {
    private Checks() {
    }

    public static void requireNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
