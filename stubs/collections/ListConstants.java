package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's empty list under the name the decompiled code uses. */
public final class ListConstants {
    public static final List EMPTY = CollectionsKt.emptyList();

    private ListConstants() {
    }
}
