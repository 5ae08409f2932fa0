package Q3;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** R8-merged helpers: {@code g} is ViewBindings.findChildViewById. */
public final class e_2 {
    private e_2() {
    }

    public static View g(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
