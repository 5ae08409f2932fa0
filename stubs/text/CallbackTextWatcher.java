package text;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

/** material-dialogs' textChanged watcher: hands each changed text to the callback. */
public final class CallbackTextWatcher implements TextWatcher {
    public final Function1 callback;

    public CallbackTextWatcher(Function1 callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        callback.invoke(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
