/*
 * AudioHandler subclass that adds nothing and only forwards the Android context to its superclass.
 */
package app.jaltarex;

import android.content.Context;

import com.drabetor.edit.audio.AudioHandler;

public final class DefaultAudioHandler extends AudioHandler {
    public DefaultAudioHandler(Context context) {
        super(context);
    }
}
