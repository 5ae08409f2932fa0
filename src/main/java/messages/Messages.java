package messages;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;

import kotlin.jvm.functions.Function1;

/** Short toasts with the application context. */
public final class Messages {
    private Messages() {
    }

    public static void info(String message) {
        app.util.Messages.show(message);
    }

    public static void warn(String message) {
        app.util.Messages.show(message);
    }

    public static void toast(String message) {
        app.util.Messages.show(message);
    }

    /** material-dialogs' onDismiss. */
    public static MaterialDialog setDismissCallback(MaterialDialog dialog, Function1 callback) {
        return DialogCallbackExtKt.onDismiss(dialog, callback);
    }

    public static void show(String message) {
        app.util.Messages.show(message);
    }
}
