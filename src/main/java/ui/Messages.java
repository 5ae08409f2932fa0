package ui;

/**
 * Shows an error message to the user as a short toast.
 */
public final class Messages {
    private Messages() {
    }

    public static void show(String message) {
        app.util.Messages.show(message);
    }
}
