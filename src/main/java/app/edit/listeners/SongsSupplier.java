/*
 * Supplies the view model parts for SongListFragment by index: 0 returns the hosting activity's
 * ViewModelStore, 1 returns no creation extras, and any other index returns the activity's default
 * factory, so the view model is held in the activity's store rather than the fragment's.
 */
package app.edit.listeners;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SongsSupplier extends Lambda implements Function0 {
    public final int index;
    public final SongListFragment owner;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.owner.requireActivity().getViewModelStore();
            case 1:
                return null; // the creation extras: lifecycle 2.3.1 has none
            default:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    public SongsSupplier(SongListFragment songListFragment, int i) {
        super(0);
        this.index = i;
        this.owner = songListFragment;
    }
}
