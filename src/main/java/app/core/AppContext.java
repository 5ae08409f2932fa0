package app.core;

import android.content.Context;

import com.drabetor.edit.App;

/** The application context (the app-context names app.util.AppContext, appcontext.AppContext, app.util.appContext and x1.a_2 hand on to this). */
public final class AppContext {
    private AppContext() {
    }

    public static Context get() {
        return App.instance;
    }
}
