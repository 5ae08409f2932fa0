/* Stand-in for the media library's logging and assertion helpers. */
package util;

public final class Support {
    private Support() {
    }

    public static void log() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
