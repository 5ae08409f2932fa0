/*
 * Holds the drum kit's general sounds as static SoundItem constants, each pairing a name with a
 * .wav file name that is passed unchanged to the SoundItem constructor. The constants are created
 * once, when the class initializes, and the same instances are shared by every user. The open and
 * closed hi-hat sounds are declared in their own classes, not here.
 */
package app.jaltarex;

public final class JaltaRexSound extends SoundItem {

    /**
     * Each file name is the name in lower case with spaces turned into underscores, so "Conga 1"
     * becomes conga_1.wav and "SideStick" becomes sidestick.wav; all thirty file names here are
     * distinct.
     */
    public static final JaltaRexSound BELL = new JaltaRexSound("Bell", "bell.wav");
    public static final JaltaRexSound CHINA = new JaltaRexSound("China", "china.wav");
    public static final JaltaRexSound CONGA_1 = new JaltaRexSound("Conga 1", "conga_1.wav");
    public static final JaltaRexSound CONGA_2 = new JaltaRexSound("Conga 2", "conga_2.wav");
    public static final JaltaRexSound COWBELL_1 = new JaltaRexSound("Cowbell 1", "cowbell_1.wav");
    public static final JaltaRexSound COWBELL_2 = new JaltaRexSound("Cowbell 2", "cowbell_2.wav");
    /**
     * The crash set and the jazz, metal and rock tom sets each run from 1 to 4, while conga and
     * cowbell have only 1 and 2.
     */
    public static final JaltaRexSound CRASH_1 = new JaltaRexSound("Crash 1", "crash_1.wav");
    public static final JaltaRexSound CRASH_2 = new JaltaRexSound("Crash 2", "crash_2.wav");
    public static final JaltaRexSound CRASH_3 = new JaltaRexSound("Crash 3", "crash_3.wav");
    public static final JaltaRexSound CRASH_4= new JaltaRexSound("Crash 4", "crash_4.wav");
    public static final JaltaRexSound JAZZ_BASS = new JaltaRexSound("Jazz Bass", "jazz_bass.wav");
    public static final JaltaRexSound JAZZ_SNARE = new JaltaRexSound("Jazz Snare", "jazz_snare.wav");
    public static final JaltaRexSound JAZZ_TOM_1 = new JaltaRexSound("Jazz Tom 1", "jazz_tom_1.wav");
    public static final JaltaRexSound JAZZ_TOM_2 = new JaltaRexSound("Jazz Tom 2", "jazz_tom_2.wav");
    public static final JaltaRexSound JAZZ_TOM_3 = new JaltaRexSound("Jazz Tom 3", "jazz_tom_3.wav");
    public static final JaltaRexSound JAZZ_TOM_4 = new JaltaRexSound("Jazz Tom 4", "jazz_tom_4.wav");
    public static final JaltaRexSound METAL_BASS = new JaltaRexSound("Metal Bass", "metal_bass.wav");
    public static final JaltaRexSound METAL_SNARE = new JaltaRexSound("Metal Snare", "metal_snare.wav");
    public static final JaltaRexSound METAL_TOM_1= new JaltaRexSound("Metal Tom 1","metal_tom_1.wav");
    public static final JaltaRexSound METAL_TOM_2 = new JaltaRexSound("Metal Tom 2", "metal_tom_2.wav");
    public static final JaltaRexSound METAL_TOM_3 = new JaltaRexSound("Metal Tom 3", "metal_tom_3.wav");
    public static final JaltaRexSound METAL_TOM_4 = new JaltaRexSound("Metal Tom 4", "metal_tom_4.wav");
    public static final JaltaRexSound RIDE = new JaltaRexSound("Ride", "ride.wav");
    public static final JaltaRexSound ROCK_BASS = new JaltaRexSound("Rock Bass", "rock_bass.wav");
    public static final JaltaRexSound ROCK_SNARE = new JaltaRexSound("Rock Snare", "rock_snare.wav");
    public static final JaltaRexSound ROCK_TOM_1 = new JaltaRexSound("Rock Tom 1", "rock_tom_1.wav");
    public static final JaltaRexSound ROCK_TOM_2 = new JaltaRexSound("Rock Tom 2", "rock_tom_2.wav");
    public static final JaltaRexSound ROCK_TOM_3 = new JaltaRexSound("Rock Tom 3", "rock_tom_3.wav");
    public static final JaltaRexSound ROCK_TOM_4 = new JaltaRexSound("Rock Tom 4", "rock_tom_4.wav");
    public static final JaltaRexSound SIDESTICK= new JaltaRexSound("SideStick","sidestick.wav");


    /**
     * The constructor is public, so other code can create further instances with any name and file
     * beyond these thirty constants.
     */
    public JaltaRexSound(String name, String soundFile) {
        super(name, soundFile);
    }
}
