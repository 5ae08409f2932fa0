package collections;

import java.util.Map;

import core.LabeledValue;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Thin alias of Kotlin's collection helpers: mapOf(vararg pairs), the map capacity for an expected
 * size, and the index overflow error of an indexed loop.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Map mapOf(LabeledValue[] entries) {
        Pair[] pairs = new Pair[entries.length];
        for (int i = 0; i < entries.length; i++) {
            pairs[i] = entries[i].pair;
        }
        return MapsKt.mapOf(pairs);
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
