/*
 * Turns a bound service's binder into an ICustomTabsService. It wraps that service and the
 * component name in a session helper and passes the helper to the subclass. appContext must be set
 * before the system delivers the connection, or connecting throws.
 */
package app.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import aidl.CustomTabsConstants;
import aidl.CustomTabsServiceProxy;
import aidl.ICustomTabsService;

public abstract class CustomTabsServiceConnection implements ServiceConnection {

    public Context appContext;

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        Context ctx = this.appContext;
        if (ctx == null) {
            throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
        } else {
            int version = CustomTabsConstants.VERSION;

            ICustomTabsService service;
            // A null binder leaves the helper holding a null service.
            if (binder == null) {
                service = null;
            } else {
                // Within the same process this returns the service object itself. Otherwise the
                // binder is wrapped in a proxy that marshals each call across processes.
                IInterface existing = binder.queryLocalInterface(ICustomTabsService.DESCRIPTOR);
                if (existing != null && existing instanceof ICustomTabsService) {
                    service = (ICustomTabsService) existing;
                } else {
                    CustomTabsServiceProxy proxy = new CustomTabsServiceProxy();
                    proxy.binder = binder;
                    service = proxy;
                }
            }
            CustomTabsSessionHelper session = new CustomTabsSessionHelper(service, name);
            this.onSessionConnected(session);
        }
    }

    /**
     * Called once for each onServiceConnected, with a new helper each time.
     */
    public abstract void onSessionConnected(CustomTabsSessionHelper session);
}
