/* Stand-in for the media library's empty immutable list. */
package media;

public final class PlaybackMode {
    public static final PlaybackMode NONE = new PlaybackMode();
}
