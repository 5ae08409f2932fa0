/*
 * Defines a final SoundItem subclass and one shared HIHAT_OPEN_2 instance named "HiHat Open 2",
 * backed by hihat_open_2.wav.
 */
package app.jaltarex;

public final class HiHatOpenSound2 extends SoundItem {

    public static final HiHatOpenSound2 HIHAT_OPEN_2 =
            new HiHatOpenSound2( "HiHat Open 2", "hihat_open_2.wav");

    public HiHatOpenSound2(String name, String soundFile) {
        super(name, soundFile);
    }
}
