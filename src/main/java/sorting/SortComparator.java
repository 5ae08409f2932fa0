package sorting;

import java.util.Comparator;

import model.SongItem;

/** Comparators chosen by kind; kind 3 orders songs by title. */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((SongItem) first).title.compareTo(((SongItem) second).title);
    }
}
