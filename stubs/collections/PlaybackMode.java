/* Stand-in for the media library's empty immutable list. */
package collections;

public final class PlaybackMode {
    public static final PlaybackMode DEFAULT = new PlaybackMode();
}
