package messages;

import android.widget.Toast;

import app.core.AppContext;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;

import kotlin.jvm.functions.Function1;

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

    public static void toast(String message) {
        Toast.makeText(AppContext.get(), message, Toast.LENGTH_SHORT).show();
    }

    /** material-dialogs' onDismiss. */
    public static MaterialDialog setDismissCallback(MaterialDialog dialog, Function1 callback) {
        return DialogCallbackExtKt.onDismiss(dialog, callback);
    }

    public static void show(String message) {
        Toast.makeText(AppContext.get(), message, Toast.LENGTH_SHORT).show();
    }
}
