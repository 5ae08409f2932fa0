package images;

import android.view.View;

/** Sets a view's background image. */
public final class BackgroundLoader {
    private BackgroundLoader() {
    }

    public static void load(View view, int drawableRes) {
        // A resource id of 0 removes the background.
        view.setBackgroundResource(drawableRes);
    }
}
