/*
 * Stand-in for GrenderG Toasty (no registry serves it): a plain Toast with the message, so the text
 * is what is shown and what Robolectric's ShadowToast reports. Icon and colours are not drawn.
 * Written from this app's callers.
 */
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

public final class Toasty {
    private Toasty() {
    }

    public static Toast custom(Context context, CharSequence message, Drawable icon, int tintColor,
            int textColor, int duration, boolean withIcon, boolean shouldTint) {
        return Toast.makeText(context, message, duration);
    }
}
