/*
 * Another name of Toasty.custom (the stand-in es.dmoral.toasty.Toasty) with the icon shown and tinted.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import app.toast.ColoredToast;

public final class Toasts {
    private Toasts() {
    }

    public static Toast show(Context context, CharSequence message, Drawable icon, int tintColor, int textColor, int duration) {
        return ColoredToast.make(context, message, icon, tintColor, textColor, duration);
    }
}
