/*
 * Stand-in for the media player the loop player holds (no media library is served here): it keeps
 * the state the app reads (playback state, play-when-ready, suppression) in its PlayerEngine and
 * plays through Android's MediaPlayer. Written from this app's callers.
 */
package player;

import android.content.Context;
import android.net.Uri;

public final class AudioPlayer {
    public final PlayerEngine engine;

    public AudioPlayer(Context context) {
        this.engine = new PlayerEngine(context);
    }

    /** Plays the media at the uri on repeat. */
    public void play(Uri uri) {
        engine.play(uri);
    }

    public int getState() {
        return engine.playbackInfo.playbackState;
    }

    public int getPlaybackState() {
        return engine.playbackInfo.playbackState;
    }

    public boolean isPrepared() {
        return engine.playbackInfo.playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return engine.playbackInfo.playWhenReady;
    }

    public int getErrorCode() {
        return engine.playbackInfo.suppressionReason;
    }

    public int getSuppressionReason() {
        return engine.playbackInfo.suppressionReason;
    }

    public void setVolume(float volume) {
        engine.setVolume(volume);
    }

    /** Stops playing and leaves the player idle. */
    public void reset() {
        engine.stopWithError(null);
    }

    public void checkThread() {
        engine.verifyThread();
    }

    public void prepareCall() {
        engine.verifyThread();
    }
}
