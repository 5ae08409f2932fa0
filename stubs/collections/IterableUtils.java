package collections;

import kotlin.collections.CollectionsKt;

/** Thin alias of Kotlin's collectionSizeOrDefault. */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
