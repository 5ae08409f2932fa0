package inputs;

import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.google.android.material.textfield.TextInputLayout;

/** Thin aliases of material-dialogs' getInputField and getInputLayout. */
public final class InputViews {
    private InputViews() {
    }

    public static EditText getInputField(MaterialDialog dialog) {
        return DialogInputExtKt.getInputField(dialog);
    }

    public static TextInputLayout getInputLayout(MaterialDialog dialog) {
        return DialogInputExtKt.getInputLayout(dialog);
    }
}
