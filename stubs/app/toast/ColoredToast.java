/*
 * Another name of Toasty.custom (the stand-in es.dmoral.toasty.Toasty) with the icon shown and tinted.
 */
package app.toast;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

public final class ColoredToast {
    private ColoredToast() {
    }

    public static Toast make(Context context, CharSequence message, Drawable icon, int tintColor, int textColor,
            int duration) {
        return Toasty.custom(context, message, icon, tintColor, textColor, duration, true, true);
    }
}
