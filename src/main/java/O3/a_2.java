package O3;

import toasts.Messages;

/** Static members of an R8-merged class: {@code z} shows an error toast, {@code B} a success toast. */
public final class a_2 {
    /**
     * Only static calls; no instance is ever made.
     */
    private a_2() {
    }

    /**
     * Passes the message to Messages unchanged; nothing is checked or trimmed here.
     */
    public static void z(String message) {
        Messages.showError(message);
    }

    public static void B(String message) {
        Messages.showMessage(message);
    }
}
