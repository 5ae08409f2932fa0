/*
 * Defines a final SoundItem subclass and one shared HIHAT_CLOSE instance named "HiHat Close",
 * backed by hihat_close.wav.
 */
package app.jaltarex;

public final class HiHatCloseSound extends SoundItem {

    public static final HiHatCloseSound HIHAT_CLOSE =
            new HiHatCloseSound( "HiHat Close", "hihat_close.wav");

    public HiHatCloseSound(String name, String soundFile) {
        super(name, soundFile);
    }
}
