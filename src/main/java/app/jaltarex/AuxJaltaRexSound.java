package app.jaltarex;

/**
 * The kit's other sounds, each pairing a display name with its sample file in assets, as
 * JaltaRexSound does.
 */
public final class AuxJaltaRexSound extends SoundItem {

    /**
     * File names are asset paths; renaming a file in assets needs its string changed here too.
     */
    public static final AuxJaltaRexSound TIMBALES_1 = new AuxJaltaRexSound("Timbales 1", "timbales_1.wav");
    public static final AuxJaltaRexSound TIMBALES_2 = new AuxJaltaRexSound("Timbales 2", "timbales_2.wav");
    public static final AuxJaltaRexSound SPLASH_1 = new AuxJaltaRexSound("Splash 1", "splash_1.wav");
    public static final AuxJaltaRexSound SPLASH_2 = new AuxJaltaRexSound("Splash 2", "splash_2.wav");
    public static final AuxJaltaRexSound SPLASH_3 = new AuxJaltaRexSound("Splash 3", "splash_3.wav");
    public static final AuxJaltaRexSound TAMBOURINE = new AuxJaltaRexSound("Tambourine", "tambourine.wav");

    /**
     * The constructor is public, so sounds beyond these constants can be built.
     */
    public AuxJaltaRexSound(String name, String soundFile) {
        super(name, soundFile);
    }
}
