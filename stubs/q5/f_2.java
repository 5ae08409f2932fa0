package q5;

import kotlin.collections.CollectionsKt;

/** Kotlin collection helper under its R8 name: {@code N} is indexOf. */
public final class f_2 {
    private f_2() {
    }

    public static int N(Iterable items, Object element) {
        return CollectionsKt.indexOf(items, element);
    }
}
