package app.util;

import android.content.Context;

/** The application context under another name. */
public final class AppContext {
    private AppContext() {
    }

    public static Context get() {
        return app.core.AppContext.get();
    }
}
