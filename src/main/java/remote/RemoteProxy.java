/*
 * Binder proxy that implements RemoteInterface and passes its binder, string and int unchanged to
 * BinderProxy.
 */
package remote;

import android.os.IBinder;

import binder.BinderProxy;

public final class RemoteProxy extends BinderProxy implements RemoteInterface {

    public RemoteProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
