/*
 * Shows a custom Toasty message when a consent form closes with an error; a dismissal with a null
 * FormError shows nothing.
 */
package app.edit.listeners;

import android.content.Context;
import android.graphics.Typeface;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import es.dmoral.toasty.Toasty;
import app.core.AppContext;

public final class ErrorDialogListener implements ConsentForm.OnConsentFormDismissedListener {
    @Override
    public final void onConsentFormDismissed(FormError error) {
        if (error != null) {
            // The toast uses the application-wide context from AppContext.get() with fixed
            // drawable and color resources.
            Context context = AppContext.get();
            Toasty.custom(context, "An error occurred, please check back again later.", AppCompatResources.getDrawable(context, 2131230949), ContextCompat.getColor(context, 2131100475), ContextCompat.getColor(context, 2131099716), 0, true, true).show();
        }
    }
}
