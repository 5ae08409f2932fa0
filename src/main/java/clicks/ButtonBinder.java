package clicks;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** The promo dialog's name for widgets.ButtonBinder. */
public final class ButtonBinder {
    private ButtonBinder() {
    }

    public static void bind(View view, Function1 onClick) {
        widgets.ButtonBinder.bind(view, onClick);
    }
}
