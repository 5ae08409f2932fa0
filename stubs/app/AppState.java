package app;

import android.view.View;

import constraints.ConstraintParams;

/** The views DSL's lParams for a ConstraintLayout child, as IllustrationLayout calls it. */
public final class AppState {
    private AppState() {
    }

    public static ConstraintParams createParams(View parent, int width, int height) {
        return new ConstraintParams(width, height);
    }
}
