/*
 * Defines a final SoundItem subclass and one shared HIHAT_OPEN_3 instance named "HiHat Open 3",
 * backed by hihat_open_3.wav.
 */
package app.jaltarex;

public final class HiHatOpenSound3 extends SoundItem {

    public static final HiHatOpenSound3 HIHAT_OPEN_3 =
            new HiHatOpenSound3( "HiHat Open 3", "hihat_open_3.wav");

    public HiHatOpenSound3(String name, String soundFile) {
        super(name, soundFile);
    }
}
