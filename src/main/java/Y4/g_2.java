package Y4;

import android.view.View;

/** Keeps the screen immersive: when the system bars come back, the flags are applied again. */
public final class g_2 implements View.OnSystemUiVisibilityChangeListener {
    public final View view;

    public g_2(View view) {
        this.view = view;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        if ((visibility & 4) == 0) {
            view.setSystemUiVisibility(5894);
        }
    }
}
