package app;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views DSL's lParams for a ConstraintLayout child, as IllustrationLayout calls it. */
public final class AppState {
    private AppState() {
    }

    public static ConstraintLayout.LayoutParams createParams(View parent, int width, int height) {
        return new ConstraintLayout.LayoutParams(width, height);
    }
}
