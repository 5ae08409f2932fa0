/*
 * Shows a dialog fragment through the activity's support fragment manager.
 */
package helpers;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/** Shows a dialog fragment over an activity. */
public final class DialogHelper {
    private DialogHelper() {
    }

    public static void showDialog(FragmentActivity activity, DialogFragment dialog) {
        // The tag is the dialog's simple class name, so dialogs of one class share a tag.
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }
}
