/*
 * Builds toasts through Toasty.custom from the application context, so code that holds no activity
 * can show them. Both methods use the short duration (0) and a tinted background.
 */
package toasts;

import android.content.Context;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.drabetor.edit.R;

import es.dmoral.toasty.Toasty;
import app.core.AppContext;

/** The app's short toasts, shown with the application context. */
public final class Messages {
    private Messages() {
    }

    public static void showError(String message) {
        Context context = AppContext.get();
        // The error variant shows the ic_error icon (withIcon true) over the toast_error tint.
        Toasty.custom(context, message, AppCompatResources.getDrawable(context, R.drawable.ic_error), ContextCompat.getColor(context, R.color.toast_error), ContextCompat.getColor(context, R.color.toast_text), 0, true, true).show();
    }

    public static void showMessage(String message) {
        Context context = AppContext.get();
        // No icon is passed and withIcon is false, so only the text shows on the toast_tint
        // background.
        Toasty.custom(context, message, null, ContextCompat.getColor(context, R.color.toast_tint), ContextCompat.getColor(context, R.color.toast_text), 0, false, true).show();
    }
}
