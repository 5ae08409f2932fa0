package ads;

import android.media.AudioManager;

import app.core.AppContext;

/**
 * A holder of several roles; here only its role for the volume slider: {@code value} is the music
 * stream's highest volume step.
 */
public final class AdHelper {
    public static final int value = ((AudioManager) AppContext.get().getSystemService("audio")).getStreamMaxVolume(AudioManager.STREAM_MUSIC);

    private AdHelper() {
    }
}
