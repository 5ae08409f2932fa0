package q5;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin collection helpers under their R8 name: {@code N} is indexOf, {@code W} is toMutableList. */
public final class f_2 {
    private f_2() {
    }

    public static int N(Iterable items, Object element) {
        return CollectionsKt.indexOf(items, element);
    }

    public static List W(Collection collection) {
        return CollectionsKt.toMutableList(collection);
    }
}
