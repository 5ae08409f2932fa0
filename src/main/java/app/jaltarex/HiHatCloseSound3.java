/*
 * Defines a final SoundItem subclass and one shared HIHAT_CLOSE_3 instance named "HiHat Close 3",
 * backed by hihat_close_3.wav.
 */
package app.jaltarex;

public final class HiHatCloseSound3 extends SoundItem {

    public static final HiHatCloseSound3 HIHAT_CLOSE_3 =
            new HiHatCloseSound3( "HiHat Close 3", "hihat_close_3.wav");

    public HiHatCloseSound3(String name, String soundFile) {
        super(name, soundFile);
    }
}
