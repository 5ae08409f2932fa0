package app.edit.listeners;

import android.view.View;

/**
 * Binding of fragment_songs: the permission button, the permission-denied row, the song list and
 * the search box.
 */
public final class FragmentSongsBinding {
    /**
     * Public fields, null until whoever binds fragment_songs sets them.
     */
    public View btnGrantPermission;
    public View llPermissionsDenied;
    public View recyclerView;
    public View searchView;
}
