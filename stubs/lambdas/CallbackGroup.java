package lambdas;

import androidx.lifecycle.MediatorLiveData;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.input.DialogInputExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One-argument lambdas chosen by kind: kind 2 is a map observer (it sets the target
 * MediatorLiveData to the mapped value); kind 4 is material-dialogs' input() positive-button lambda
 * (it hands the dialog and its text to the callback).
 */
public class CallbackGroup implements Function1 {
    public final Object target;
    public final int kind;
    public final Object callback;

    public CallbackGroup(Object target, int kind, Object callback) {
        this.target = target;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 2) {
            ((MediatorLiveData) target).setValue(((Function1) callback).invoke(arg));
            return Unit.INSTANCE;
        }
        MaterialDialog dialog = (MaterialDialog) target;
        ((Function2) callback).invoke(dialog, DialogInputExtKt.getInputField(dialog).getText());
        return Unit.INSTANCE;
    }
}
