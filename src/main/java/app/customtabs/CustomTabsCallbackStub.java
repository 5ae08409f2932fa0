/*
 * Receives incoming binder calls on the custom tabs callback interface, reads each call's
 * arguments from the parcel and forwards them to a SoundEntity callback. Most codes post a
 * runnable to a main-looper handler, so the callback runs on the main thread instead of the binder
 * thread. Code 7 calls the callback directly, because its returned bundle must go into the reply.
 * The posted runnables reach the callback through this stub's public callback field, so the stub
 * is the only state they share.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import ads.session.BundleRunnable;
import aidl.ICustomTabsCallback;
import audio.AudioLoop;
import dispatch.ReplyRunnable;
import messaging.MessageRunnable;

public final class CustomTabsCallbackStub extends Binder implements ICustomTabsCallback {

    public final SoundEntity callback;
    public final Handler handler;

    /**
     * The callback may be null. In that case onTransact still reads every argument, keeping the
     * parcel consistent, but posts and calls nothing.
     */
    public CustomTabsCallbackStub(SoundEntity callback) {
        super();
        this.callback = callback;
        // Registering this object as the local implementation means a same-process
        // queryLocalInterface with this descriptor returns the stub itself instead of a proxy.
        this.attachInterface(this, ICustomTabsCallback.DESCRIPTOR);
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = ICustomTabsCallback.DESCRIPTOR;
        // This is the user transaction code range. A parcel whose interface token does not match
        // the descriptor is rejected before any argument is read.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(descriptor);
        }
        // This is Binder's INTERFACE_TRANSACTION code. It is answered with the descriptor alone
        // and carries no arguments.
        if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
        }
        Handler h = this.handler;
        SoundEntity cb = this.callback;
        // Arguments must be read in exactly the order the caller wrote them, or every later read
        // is misaligned. Codes 4, 5 and 7 write a no-exception header into the reply. The other
        // handled codes return true with an empty reply.
        switch (code) {
            case 2: {
                int nav = data.readInt();
                Bundle extras = AudioLoop.readParcelable(data, Bundle.CREATOR);
                if (cb != null) {
                    h.post(new ReplyRunnable(this, nav, extras, 5));
                }
                break;
            }
            case 3: {
                String packageName = data.readString();
                Bundle extras = AudioLoop.readParcelable(data, Bundle.CREATOR);
                if (cb != null) {
                    h.post(new CallbackRunnable(this, packageName, extras, 0));
                }
                break;
            }
            case 4: {
                Bundle extras = AudioLoop.readParcelable(data, Bundle.CREATOR);
                if (cb != null) {
                    h.post(new BundleRunnable(this, extras));
                }
                reply.writeNoException();
                return true;
            }
            case 5: {
                String action = data.readString();
                Bundle extras = AudioLoop.readParcelable(data, Bundle.CREATOR);
                if (cb != null) {
                    h.post(new CallbackRunnable(this, action, extras, 1));
                }
                reply.writeNoException();
                return true;
            }
            case 6: {
                int event = data.readInt();
                Uri url = AudioLoop.readParcelable(data, Uri.CREATOR);
                // Booleans travel as ints, so any non-zero value reads as true.
                boolean completed = data.readInt() != 0;
                Bundle extras = AudioLoop.readParcelable(data, Bundle.CREATOR);
                if (cb != null) {
                    h.post(new NavigationRunnable(this, event, url, completed, extras));
                }
                break;
            }
            case 7: {
                String action = data.readString();
                Bundle extras = AudioLoop.readParcelable(data, Bundle.CREATOR);
                // This runs synchronously on the binder thread, because its result has to be
                // written before the transaction returns.
                Bundle result = cb == null ? null : cb.onRequest(action, extras);
                reply.writeNoException();
                // A presence flag comes before the bundle. It is 1 followed by the bundle's
                // contents, or just 0 when the result is null.
                if (result != null) {
                    reply.writeInt(1);
                    result.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            case 8: {
                int where = data.readInt();
                int bottomBarId = data.readInt();
                Bundle extras = AudioLoop.readParcelable(data, Bundle.CREATOR);
                if (cb != null) {
                    h.post(new MessageRunnable(this, where, bottomBarId, extras));
                }
                break;
            }
            case 9: {
                Bundle extras = AudioLoop.readParcelable(data, Bundle.CREATOR);
                if (cb != null) {
                    // Codes 9, 11 and 12 post ServiceNotifier with kinds 1, 3 and 0 respectively.
                    h.post(new ServiceNotifier(this, extras, 1));
                }
                break;
            }
            case 10: {
                int layout = data.readInt();
                int initialHeight = data.readInt();
                int initialWidth = data.readInt();
                int eventId = data.readInt();
                int eventState = data.readInt();
                Bundle extras = AudioLoop.readParcelable(data, Bundle.CREATOR);
                if (cb != null) {
                    // The five ints and the bundle are still read to consume the parcel, but this
                    // constructor keeps only the stub and sets kind 2.
                    h.post(new ServiceNotifier(this, layout, initialHeight, initialWidth, eventId, eventState, extras));
                }
                break;
            }
            case 11: {
                Bundle extras = AudioLoop.readParcelable(data, Bundle.CREATOR);
                if (cb != null) {
                    h.post(new ServiceNotifier(this, extras, 3));
                }
                break;
            }
            case 12: {
                Bundle extras = AudioLoop.readParcelable(data, Bundle.CREATOR);
                if (cb != null) {
                    h.post(new ServiceNotifier(this, extras, 0));
                }
                break;
            }
            default:
                // Codes without a case are left to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
        }
        return true;
    }
}
