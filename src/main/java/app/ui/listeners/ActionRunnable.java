package app.ui.listeners;

import com.afollestad.assent.Permission;

import analytics.AnalyticsCollector;
import app.edit.listeners.FragmentCallbacks;
import app.edit.listeners.SongListFragment;
import common.AppPermissions;
import permissions.PermissionHelpers;

/**
 * One Runnable whose work is chosen by kind: kind 5 asks the songs fragment's
 * read permission; kind 15 releases the loop player's analytics collector.
 */
public final class ActionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind but 5 takes the release path, so the target there must be an
        // AnalyticsCollector or the cast throws.
        switch (kind) {
            case 5: {
                SongListFragment fragment = (SongListFragment) target;
                Permission[] permissions = {AppPermissions.READ_PERMISSION};
                // The result comes back to FragmentCallbacks tag 1.
                PermissionHelpers.requestPermissions(fragment, permissions, 80, null, new FragmentCallbacks(fragment, 1));
                // Keeps case 5 from falling through into the release.
                return;
            }
            default:
                ((AnalyticsCollector) target).release();
        }
    }
}
