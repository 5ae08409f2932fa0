package interaction;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Sounds a pad of the play screen the moment a finger touches it.
 */
public final class CymbalTouchListener implements View.OnTouchListener {
    public final View pad;
    public final Function0 onTouch;

    public CymbalTouchListener(View pad, Function0 onTouch) {
        this.pad = pad;
        this.onTouch = onTouch;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only a finger going down sounds the pad. Other actions return false, so the pad still
        // gets them.
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        onTouch.invoke();
        // performClick keeps the pad's click and accessibility behaviour.
        pad.performClick();
        return true;
    }
}
