/*
 * Fixed display labels, in order, for four sections.
 */
package app.edit.listeners;

public abstract class SectionNames {

    public static final String[] SECTION_NAMES = {
            "Loops",
            "Records",
            "Songs",
            "Metronome"
    };

}
