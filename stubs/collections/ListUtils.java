package collections;

/** Kotlin collection helpers under the names the decompiled code uses: {@code toIterable} is the identity. */
public final class ListUtils {
    private ListUtils() {
    }

    public static Iterable toIterable(Iterable iterable) {
        return iterable;
    }
}
