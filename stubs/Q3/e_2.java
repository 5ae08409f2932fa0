package Q3;

import android.app.Activity;
import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * R8-merged helpers: {@code g} is ViewBindings.findChildViewById; {@code n} puts an activity in
 * immersive full screen, the flags BaseActivity applies again when focus returns.
 */
public final class e_2 {
    private e_2() {
    }

    public static View g(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void n(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(5894);
    }
}
