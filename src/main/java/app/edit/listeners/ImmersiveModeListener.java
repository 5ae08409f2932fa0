package app.edit.listeners;

import android.view.View;

/** Keeps the screen immersive: when the system bars come back, the flags are applied again. */
public final class ImmersiveModeListener implements View.OnSystemUiVisibilityChangeListener {
    public final View view;

    public ImmersiveModeListener(View view) {
        this.view = view;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // Bit 4 of 5894 is set, so the change this call causes doesn't set the flags again.
        if ((visibility & 4) == 0) {
            view.setSystemUiVisibility(5894);
        }
    }
}
