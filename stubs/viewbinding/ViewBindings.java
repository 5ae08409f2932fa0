package viewbinding;

import android.view.View;

/** Another name of androidx.viewbinding's ViewBindings (the stand-in in stubs/androidx/viewbinding). */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static View findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
