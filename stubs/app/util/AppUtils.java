package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.afollestad.materialdialogs.MaterialDialog;

import dialogs.AlertDialogMssg;

/** Thin aliases of ContextCompat.getDrawable and material-dialogs' lifecycleOwner. */
public final class AppUtils {
    private AppUtils() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static MaterialDialog bindLifecycle(MaterialDialog dialog, LifecycleOwner owner) {
        return AlertDialogMssg.bindLifecycle(dialog, owner);
    }
}
