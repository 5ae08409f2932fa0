/* Stand-in for the media library's cue group: the cues shown (none) when playback stops. */
package media;

import collections.PlaybackMode;

public final class ListenerWrapper {
    public static final int sentinel = 0;
    public final PlaybackMode cues;

    public ListenerWrapper(PlaybackMode cues) {
        this.cues = cues;
    }
}
