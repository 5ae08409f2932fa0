package app.common;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** The settings dialog's name for widgets.ButtonBinder. */
public final class Clicks {
    private Clicks() {
    }

    /**
     * A raw Function1, so the callback's argument type isn't checked at compile time.
     */
    public static void onClick(View view, Function1 onClick) {
        widgets.ButtonBinder.bind(view, onClick);
    }
}
