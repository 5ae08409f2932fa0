package views;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * View and window helpers of the screens: {@code findView} is androidx.viewbinding's
 * findChildViewById.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static View findView(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    /** The screens' full-screen window with no title; runs before the content view is set. */
    public static void prepareWindow(Activity activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
