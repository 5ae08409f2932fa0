package q5;

import kotlin.collections.CollectionsKt;

/** Kotlin collection helper under its R8 name: {@code I} is collectionSizeOrDefault. */
public final class h_2 {
    private h_2() {
    }

    public static int I(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
