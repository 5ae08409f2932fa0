package views;

import android.view.View;

/** The views DSL's dip(n): n density-independent pixels in whole pixels for a view's display. */
public final class Dimensions {
    private Dimensions() {
    }

    public static int dip(View view, int value) {
        return (int) (value * view.getResources().getDisplayMetrics().density);
    }
}
