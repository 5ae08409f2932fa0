package C5;

import kotlin.jvm.internal.Intrinsics;

/** Intrinsics under the name the subscription screen's callbacks call: e checkNotNullExpressionValue, f checkNotNullParameter, k throwUninitializedPropertyAccessException. */
public final class i {
    private i() {
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void k(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
