/*
 * Runnable that the stub posts for transaction codes 9 to 12. Its kind is chosen at construction.
 * Every branch does the same thing: it reads the owner's callback and calls getClass on it, which
 * throws if the callback is null, and invokes no callback method. No constructor stores the bundle
 * or int arguments.
 */
package app.customtabs;

import android.os.Bundle;

public final class ServiceNotifier implements Runnable {

    public final int kind;
    public final CustomTabsCallbackStub owner;

    /**
     * This constructor always sets kind 2, whatever it is passed.
     */
    public ServiceNotifier(CustomTabsCallbackStub outer, int px, int py, int pz, int dx, int dy, Bundle args) {
        this.kind = 2;
        this.owner = outer;
    }

    public ServiceNotifier(CustomTabsCallbackStub outer, Bundle bundle, int id) {
        this.kind = id;
        this.owner = outer;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SoundEntity callback = this.owner.callback;
                callback.getClass();
                return;
            case 1:
                SoundEntity callback2 = this.owner.callback;
                callback2.getClass();
                return;
            case 2:
                SoundEntity callback3 = this.owner.callback;
                callback3.getClass();
                return;
            default:
                SoundEntity callback4 = this.owner.callback;
                callback4.getClass();
                return;
        }
    }
}
