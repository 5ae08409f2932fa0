package app.ui;

/**
 * Tells the user how an action ended, as a short toast.
 */
public final class Messages {
    private Messages() {
    }

    public static void showSuccess(String message) {
        app.util.Messages.show(message);
    }

    public static void showInfo(String message) {
        app.util.Messages.show(message);
    }
}
