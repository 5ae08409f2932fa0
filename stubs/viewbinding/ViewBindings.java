package viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** androidx.viewbinding's ViewBindings.findChildViewById (viewbinding is not served): a child's descendant with that id, or null. */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static View findChildViewById(View rootView, int id) {
        if (rootView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) rootView;
            for (int i = 0; i < group.getChildCount(); i++) {
                View view = group.getChildAt(i).findViewById(id);
                if (view != null) {
                    return view;
                }
            }
        }
        return null;
    }
}
