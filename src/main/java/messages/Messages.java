package messages;

import android.widget.Toast;

import app.core.AppContext;

/** Short toasts with the application context. */
public final class Messages {
    private Messages() {
    }

    public static void info(String message) {
        Toast.makeText(AppContext.get(), message, Toast.LENGTH_SHORT).show();
    }

    public static void warn(String message) {
        Toast.makeText(AppContext.get(), message, Toast.LENGTH_SHORT).show();
    }

    public static void show(String message) {
        Toast.makeText(AppContext.get(), message, Toast.LENGTH_SHORT).show();
    }
}
