package app.edit.listeners;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.LifecycleOwnerKt;

import coroutines.Builders;

/**
 * The songs search box (kind 27): each change of the query filters all songs by the new query.
 */
public final class SongSearchListener implements SearchView.OnQueryTextListener {
    public final Object target;
    public final int kind;

    public SongSearchListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // false lets SearchView do its default submit action.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // target must be a SongListFragment; anything else throws ClassCastException.
        SongListFragment fragment = (SongListFragment) target;
        // Each change starts its own coroutine in the fragment's lifecycle scope, which ends with
        // the fragment.
        Builders.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, new FilterSongs(fragment, newText, null), 3);
        return true;
    }
}
