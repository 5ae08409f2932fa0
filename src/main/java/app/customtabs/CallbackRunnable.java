/*
 * Moves a package name or action string and a bundle, read from an incoming binder call, onto the
 * main thread and then hands them to the owning stub's callback. The kind value picks the callback
 * method.
 */
package app.customtabs;

import android.os.Bundle;

public final class CallbackRunnable implements Runnable {

    public final String packageName;
    public final Bundle extras;
    public final int kind;
    public final CustomTabsCallbackStub owner;

    public CallbackRunnable(CustomTabsCallbackStub outer, String pkg, Bundle bundle, int id) {
        this.kind = id;
        this.owner = outer;
        this.packageName = pkg;
        this.extras = bundle;
    }

    @Override
    public final void run() {
        // Kind 0 comes from transaction code 3 and goes to onCallback. Every other kind goes to
        // onEvent, including 1 from code 5.
        switch (this.kind) {
            case 0:
                SoundEntity callback = this.owner.callback;
                callback.onCallback(this.packageName, this.extras);
                return;
            default:
                SoundEntity callback2 = this.owner.callback;
                callback2.onEvent(this.packageName, this.extras);
                return;
        }
    }
}
