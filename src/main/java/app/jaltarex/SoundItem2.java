package app.jaltarex;

/**
 * A list entry identified only by its resource id. Equality and hash use res alone, so duplicates
 * with the same id collapse in sets.
 */
public final class SoundItem2 extends loops.AudioLoop {

    public final int res;

    public SoundItem2(int res) {
        super(5);
        this.res = res;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SoundItem2)) {
                return false;
            }
            SoundItem2 soundItem = (SoundItem2) obj;
            if (this.res != soundItem.res) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.res;
    }

    @Override
    public String toString() {
        return "Sound(res=" + this.res + ")";
    }
}
