package comparators;

import java.util.Comparator;

import app.model.cymbals.CymbalData;

/**
 * Orders the pads of a kit by sound name (kind 2).
 */
public final class SoundComparator implements Comparator {
    public final int kind;

    public SoundComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        // Kind is stored but not read, so every kind compares by sound name. Either item not being
        // a CymbalData throws ClassCastException.
        return ((CymbalData) first).soundName.compareTo(((CymbalData) second).soundName);
    }
}
