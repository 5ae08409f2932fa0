package ads.session;

import android.os.IInterface;

import remote.RemoteInterface;

/** Binder interface that receives a signal string together with two wrapped objects. */
public interface AdSignalCallback extends IInterface {
    /**
     * Sends the signal string together with both wrapped objects.
     */
    void sendSignal(String signal, RemoteInterface first, RemoteInterface second);
}
