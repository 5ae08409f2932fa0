package loops;

/**
 * The name PlayButtonHandler and the loop player give playback.AudioLoop.
 */
public abstract class AudioLoop extends playback.AudioLoop {
}
