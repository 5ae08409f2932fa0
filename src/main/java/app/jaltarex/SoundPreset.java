package app.jaltarex;

/**
 * A loop preset, identified only by its raw resource id. Equality and hash use res alone, so
 * duplicates with the same id collapse in sets.
 */
public final class SoundPreset extends loops.AudioLoop {

    public final int res;

    public SoundPreset(int res) {
        super(5);
        this.res = res;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is always equal, even without comparing res.
        if (this != obj) {
            if (!(obj instanceof SoundPreset)) {
                return false;
            }
            SoundPreset soundItem = (SoundPreset) obj;
            if (this.res != soundItem.res) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The res itself, so equal presets share a hash as equals requires.
        return this.res;
    }

    @Override
    public String toString() {
        return "Sound(res=" + this.res + ")";
    }
}
