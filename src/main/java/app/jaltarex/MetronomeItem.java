/*
 * Identifies a metronome loop entry by one int resource id. Equality and hash depend only on res,
 * so two items with the same res compare equal and collapse into one entry in hash sets.
 */
package app.jaltarex;

public final class MetronomeItem extends loops.AudioLoop
{
    public final int res;

    public MetronomeItem(int res) {
        super(5);
        this.res = res;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MetronomeItem)) {
                return false;
            }
            MetronomeItem metronomeItem = (MetronomeItem) obj;
            if (this.res != metronomeItem.res) {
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
        return "Metronome(res=" + this.res + ")";
    }
}
