/*
 * The media engine's audio focus manager, stand-in: the focus is not requested, so updating it
 * keeps playing as asked.
 */
package player;

public final class AudioFocusManager {
    public Object playerControl;

    public void release() {
    }

    public int updateAudioFocus(int playbackState, boolean playWhenReady) {
        return playWhenReady ? 1 : -1;
    }
}
