package app.util;

import android.widget.Toast;
import app.core.AppContext;

/** Tells the user something as a short toast with the application context. */
public final class Messages {
    private Messages() {
    }

    public static void show(String message) {
        // The application context lets it show without an activity. The caller's thread needs a
        // Looper.
        Toast.makeText(AppContext.get(), message, Toast.LENGTH_SHORT).show();
    }
}
