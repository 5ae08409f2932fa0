/*
 * Defines a final SoundItem subclass and one shared HIHAT_CLOSE_2 instance named "HiHat Close 2",
 * backed by hihat_close_2.wav.
 */
package app.jaltarex;

public final class HiHatCloseSound2 extends SoundItem {

    public static final HiHatCloseSound2 HIHAT_CLOSE_2 =
            new HiHatCloseSound2( "HiHat Close 2", "hihat_close_2.wav");

    public HiHatCloseSound2(String name, String soundFile) {
        super(name, soundFile);
    }
}
