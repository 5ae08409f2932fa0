/*
 * Wraps a connected service interface and its component name. It offers a static lookup for a
 * browser package that exposes the custom tabs service, and opens sessions that register a new
 * callback stub with that service.
 */
package app.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.RemoteException;

import aidl.CustomTabsServiceProxy;
import aidl.ICustomTabsService;
import session.CustomTabsSessionToken;

import java.util.ArrayList;
import java.util.List;

public final class CustomTabsSessionHelper {

    public final ICustomTabsService service;
    public final ComponentName componentName;

    public CustomTabsSessionHelper(ICustomTabsService service, ComponentName componentName) {
        this.service = service;
        this.componentName = componentName;
    }

    public static String findCustomTabsPackage(Context context) {
        PackageManager pm = context.getPackageManager();
        List<String> browsers = new ArrayList<>();
        Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://"));
        ResolveInfo resolved = pm.resolveActivity(viewIntent, 0);
        if (resolved != null) {
            String defaultBrowser = resolved.activityInfo.packageName;
            List<String> result = new ArrayList<>(browsers.size() + 1);
            result.add(defaultBrowser);
            browsers = result;
        }
        Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
        int sizeOfBrowsers = browsers.size();
        for (int i = 0; i < sizeOfBrowsers; i++) {
            String pkg = browsers.get(i);
            serviceIntent.setPackage(pkg);
            ResolveInfo info = pm.resolveService(serviceIntent, 0);
            if (info != null) {
                return pkg;
            }
        }
        return null;
    }

    /**
     * The stored service must be a non-null CustomTabsServiceProxy, because it is cast to one
     * before the call.
     */
    public final CustomTabsSessionToken newSession(SoundEntity callback) {
        CustomTabsCallbackStub stub = new CustomTabsCallbackStub(callback);
        ICustomTabsService serviceInterface = this.service;
        try {
            CustomTabsServiceProxy proxy = (CustomTabsServiceProxy) serviceInterface;
            // A false answer and a RemoteException both produce null, so callers must check the
            // returned token.
            if (!proxy.newSession(stub)) {
                return null;
            }
        } catch (RemoteException ex) {
            return null;
        }
        ComponentName componentName = this.componentName;
        // The token holds the same service and stub used to open the session, plus the component
        // name.
        CustomTabsSessionToken token = new CustomTabsSessionToken(0);
        token.lock = new Object();
        token.service = serviceInterface;
        token.callback = stub;
        token.componentName = componentName;
        return token;
    }
}
