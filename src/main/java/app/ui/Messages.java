package app.ui;

import android.widget.Toast;

import app.core.AppContext;

/**
 * Tells the user how an action ended, as a short toast.
 */
public final class Messages {
    private Messages() {
    }

    public static void showSuccess(String message) {
        Toast.makeText(AppContext.get(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showInfo(String message) {
        Toast.makeText(AppContext.get(), message, Toast.LENGTH_SHORT).show();
    }
}
