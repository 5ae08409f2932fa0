/*
 * Defers a navigation event from transaction code 6 to the main thread. It then passes the event
 * code, URI, completion flag and extras unchanged to the owning stub's onNavigation.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Bundle;

public final class NavigationRunnable implements Runnable {

    public final CustomTabsCallbackStub owner;
    public final int navigationEvent;
    public final Uri uri;
    public final boolean completed;
    public final Bundle extras;

    public NavigationRunnable(CustomTabsCallbackStub outer, int event, Uri navUri, boolean done, Bundle args) {
        this.owner = outer;
        this.navigationEvent = event;
        this.uri = navUri;
        this.completed = done;
        this.extras = args;
    }

    @Override
    public final void run() {
        // The stub posts this only when its final callback field is non-null, so the callback read
        // here is non-null.
        SoundEntity callback = this.owner.callback;
        boolean done = this.completed;
        Bundle args = this.extras;
        callback.onNavigation(this.navigationEvent, this.uri, done, args);
    }
}
