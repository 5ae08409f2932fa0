package app.core;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.drabetor.edit.App;

import kotlin.jvm.functions.Function1;

/** The application context (app.util.appContext hands on to this). */
public final class AppContext {
    private AppContext() {
    }

    public static Context get() {
        // The Application instance, so holding it doesn't keep an activity alive.
        return App.instance;
    }

    /** Hands the first value the LiveData holds, or gets, to the callback, once. */
    public static <T> void observe(Function1 callback, LiveData<T> liveData) {
        // Callback first, then the LiveData, the order Observers.observe takes.
        observing.Observers.observe(callback, liveData);
    }
}
