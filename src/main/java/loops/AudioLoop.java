package loops;

/**
 * The name PlayButtonHandler and the loop player give playback.AudioLoop, which the loop types
 * extend; {@code kind} is the number each of them passes.
 */
public abstract class AudioLoop extends playback.AudioLoop {
    public final int kind;

    /**
     * Kind is only stored; this class reads it nowhere.
     */
    public AudioLoop(int kind) {
        this.kind = kind;
    }
}
