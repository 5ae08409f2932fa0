package media;

import android.view.View;

/** The views DSL's dip(n): n density-independent pixels in whole pixels for a view's display. */
public final class SoundEntity {
    private SoundEntity() {
    }

    public static int dp(View view, int value) {
        return (int) (value * view.getResources().getDisplayMetrics().density);
    }
}
