package collections;

import java.util.Map;

import core.LabeledValue;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Thin alias of Kotlin's collection builders: mapOf(vararg pairs) and the map capacity for an expected size. */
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
}
