/*
 * Records view-holder states for a RecyclerView in an IndexedCache. Each entry gets a new index
 * one past the current largest. The entry is stored in three maps: index to adapter position,
 * state key to index, and index to state.
 */
package app.recycler;

import intrinsics.Checks;

import app.model.cymbals.IndexedCache;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.LinkedHashMap;

import viewstate.ViewHolderState;

import adapters.ItemAdapter;

public final class ViewHolderStateCache {

    public final ViewHolderStateFactory factory;
    public final IndexedCache cache;
    public final RecyclerView recyclerView;
    public ItemAdapter adapterDelegate;

    public ViewHolderStateCache(RecyclerView recyclerView) {
        Checks.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
        this.cache = new IndexedCache(25);
        this.factory = ViewHolderStateFactory.INSTANCE;
    }

    /**
     * Finding the largest index scans every key in positions, so each add takes time linear in the
     * number of entries. Indices strictly increase, so entries never collide by index. A state
     * whose key is already present repoints idsByKey to the new index, while the old index stays
     * in positions and itemsById.
     */
    public final void addEntry(int position, ViewHolderState state) {
        IndexedCache cache = this.cache;
        LinkedHashMap positions = (LinkedHashMap) cache.positions;
        Iterable iterable = positions.keySet();
        Checks.checkReceiverNotNull(iterable, "<this>");
        Iterator iterator = iterable.iterator();
        Comparable max;
        if (!iterator.hasNext()) {
            max = null;
        } else {
            max = (Comparable) iterator.next();
            while (iterator.hasNext()) {
                Comparable next = (Comparable) iterator.next();
                if (max.compareTo(next) < 0) {
                    max = next;
                }
            }
        }
        Integer maxInteger = (Integer) max;
        // An empty map gives 0, so the first index is 1. With keys {1, 4, 2} the maximum is 4 and
        // the new index is 5.
        Integer newIndex = (maxInteger != null ? maxInteger : 0) + 1;
        positions.put(newIndex, position);
        ((LinkedHashMap) cache.idsByKey).put(state.key, newIndex);
        ((LinkedHashMap) cache.itemsById).put(newIndex, state);
    }
}
