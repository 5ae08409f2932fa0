/*
 * Defines a final SoundItem subclass and one shared HIHAT_OPEN instance named "HiHat Open", backed
 * by hihat_open.wav.
 */
package app.jaltarex;

public final class HiHatOpenSound extends SoundItem {

    public static final HiHatOpenSound HIHAT_OPEN =
            new HiHatOpenSound( "HiHat Open", "hihat_open.wav");

    public HiHatOpenSound(String name, String soundFile) {
        super(name, soundFile);
    }
}
