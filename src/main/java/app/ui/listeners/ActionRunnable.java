package app.ui.listeners;

import com.afollestad.assent.Permission;

import app.edit.listeners.FragmentCallbacks;
import app.edit.listeners.SongListFragment;
import common.AppPermissions;
import permissions.AppState;

/** R8-merged runnables chosen by kind; kind 5 asks the songs fragment's read permission. */
public final class ActionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        SongListFragment fragment = (SongListFragment) target;
        Permission[] permissions = {AppPermissions.READ_PERMISSION};
        // The result comes back to FragmentCallbacks tag 1.
        AppState.requestPermissions(fragment, permissions, 80, null, new FragmentCallbacks(fragment, 1));
    }
}
