package core;

/** Kotlin's Result box under the name the code uses: Result is a value class, so its box holds the value as it is. */
public final class Results {
    private Results() {
    }

    public static Object wrap(Object value) {
        return value;
    }
}
