package ui;

import android.widget.Toast;

import app.core.AppContext;

/**
 * Shows an error message to the user as a short toast.
 */
public final class Messages {
    private Messages() {
    }

    public static void show(String message) {
        Toast.makeText(AppContext.get(), message, Toast.LENGTH_SHORT).show();
    }
}
