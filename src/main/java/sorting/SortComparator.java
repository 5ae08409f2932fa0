package sorting;

import java.util.Comparator;
import com.drabetor.edit.data.playMenu.Song;

/** Comparators chosen by kind; kind 3 orders songs by title. */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        // Every kind orders by title, case-sensitively. A non-Song throws ClassCastException; a
        // null first title throws NullPointerException.
        return ((Song) first).title.compareTo(((Song) second).title);
    }
}
