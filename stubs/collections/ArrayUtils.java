package collections;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Thin alias of Kotlin's array helpers (listOf(vararg)). */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List toList(Object[] items) {
        return ArraysKt.asList(items);
    }
}
