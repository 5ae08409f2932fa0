package lambdas;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.input.DialogInputExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** material-dialogs' input() positive-button lambda (kind 4): hands the dialog and its text to the callback. */
public final class CallbackGroup implements Function1 {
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
        MaterialDialog dialog = (MaterialDialog) target;
        ((Function2) callback).invoke(dialog, DialogInputExtKt.getInputField(dialog).getText());
        return Unit.INSTANCE;
    }
}
