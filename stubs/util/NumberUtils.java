package util;

import kotlin.math.MathKt;

/** Thin alias of kotlin.math's roundToInt. */
public final class NumberUtils {
    private NumberUtils() {
    }

    public static int toInt(float value) {
        return MathKt.roundToInt(value);
    }
}
