package app.volume;

import android.media.AudioManager;

import app.core.AppContext;

/**
 * The music stream's highest volume step, which the volume slider scales to.
 */
public final class StreamVolume {
    public static final int max = ((AudioManager) AppContext.get().getSystemService("audio")).getStreamMaxVolume(AudioManager.STREAM_MUSIC);

    private StreamVolume() {
    }
}
