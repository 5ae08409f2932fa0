package viewutil;

import android.view.View;

/** Thin alias of androidx.viewbinding's ViewBindings: {@code findView} is findChildViewById. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findView(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
