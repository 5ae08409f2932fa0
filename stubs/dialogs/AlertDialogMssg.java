package dialogs;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * material-dialogs' lifecycleOwner(owner) (its lifecycle module is not served): the dialog is
 * dismissed when the owner is destroyed.
 */
public final class AlertDialogMssg {
    private AlertDialogMssg() {
    }

    public static MaterialDialog bindLifecycle(final MaterialDialog dialog, LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner source) {
                dialog.dismiss();
            }
        });
        return dialog;
    }
}
