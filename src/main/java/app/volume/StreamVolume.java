package app.volume;

import android.content.Context;
import android.media.AudioManager;

import app.core.AppContext;

/**
 * The music stream's highest volume step, which the volume slider scales to.
 */
public final class StreamVolume {
    /**
     * Read once when the class loads, so the application context must be available on first use.
     */
    public static final int max = ((AudioManager) AppContext.get().getSystemService(Context.AUDIO_SERVICE)).getStreamMaxVolume(AudioManager.STREAM_MUSIC);

    private StreamVolume() {
    }
}
