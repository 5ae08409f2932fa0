package N0;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.LifecycleOwnerKt;

import app.edit.listeners.FilterSongs;
import app.edit.listeners.SongListFragment;
import coroutines.Builders;

/**
 * R8-merged listeners chosen by kind; kind 27 is the songs search box: each change of the query
 * filters all songs by the new query.
 */
public final class l_2 implements SearchView.OnQueryTextListener {
    public final Object target;
    public final int kind;

    public l_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** ContentInfoCompat's role, used only by TaggedDispatcher's library kinds. */
    public l_2(Object target) {
        this(target, 0);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        SongListFragment fragment = (SongListFragment) target;
        Builders.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, new FilterSongs(fragment, newText, null), 3);
        return true;
    }
}
