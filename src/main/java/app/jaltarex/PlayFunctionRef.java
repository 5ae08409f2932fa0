/*
 * Adapts the audio handler's three play methods to the NoteEvent callback, picking one by kind, so
 * each scheduled beat can hold its play call as one object. FunctionReferenceImpl stores the
 * handler as receiver, and invoke unboxes the index, volume and rate before calling.
 */
package app.jaltarex;

import com.drabetor.edit.audio.AudioHandler;
import functions.NoteEvent;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to one of the audio handler's play calls, by kind: 0 playOpenHat, 1 playCloseHat,
 * 2 play.
 */
public final class PlayFunctionRef extends FunctionReferenceImpl implements NoteEvent {
    public final int kind;

    public PlayFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index, Object volume, Object rate) {
        AudioHandler handler = (AudioHandler) this.receiver;
        // These casts throw if a caller passes null or other boxed types.
        int soundIndex = (Integer) index;
        float soundVolume = (Float) volume;
        float soundRate = (Float) rate;
        switch (kind) {
            case 0:
                handler.playOpenHat(soundIndex, soundVolume, soundRate);
                break;
            case 1:
                handler.playCloseHat(soundIndex, soundVolume, soundRate);
                break;
            // Any kind other than 0 or 1 plays here.
            default:
                handler.play(soundIndex, soundVolume, soundRate);
        }
        return Unit.INSTANCE;
    }
}
