package helpers;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/** Shows a dialog fragment over an activity (showDialog and open are the same call). */
public final class AdHelper {
    public static final int defaultValue = 0;

    private AdHelper() {
    }

    public static void showDialog(FragmentActivity activity, DialogFragment dialog) {
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    public static void open(FragmentActivity activity, DialogFragment dialog) {
        showDialog(activity, dialog);
    }
}
