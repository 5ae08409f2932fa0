package functions;

import kotlin.jvm.functions.Function3;

/** A Function3 of (sound index, volume, rate) that plays a note. */
public interface NoteEvent extends Function3 {
    default void play(int soundIndex, float volume, float rate) {
        invoke(soundIndex, volume, rate);
    }
}
