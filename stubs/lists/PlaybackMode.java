/* Stand-in for the media library's empty immutable list. */
package lists;

public final class PlaybackMode {
    public static final PlaybackMode EMPTY = new PlaybackMode();
}
