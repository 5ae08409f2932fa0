package dialoginput;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.input.InputUtilExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two of material-dialogs' input() lambdas: with the dialog alone, the pre-show listener that
 * shows the keyboard; with the callback too, the text watcher that enables the positive button
 * only for a non-empty text.
 */
public final class InputCallback implements Function1 {
    public final MaterialDialog dialog;
    public final Function2 callback;

    public InputCallback(MaterialDialog dialog) {
        this(dialog, null);
    }

    public InputCallback(MaterialDialog dialog, Function2 callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object arg) {
        if (callback == null) {
            InputUtilExtKt.showKeyboardIfApplicable(dialog);
        } else {
            DialogActionExtKt.setActionButtonEnabled(dialog, WhichButton.POSITIVE, ((CharSequence) arg).length() > 0);
        }
        return Unit.INSTANCE;
    }
}
