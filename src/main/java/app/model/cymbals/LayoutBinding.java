package app.model.cymbals;

import android.view.View;

/** Binding of fragment_loops: the row holding the volume slider, the list, and the slider. */
public final class LayoutBinding {
    /**
     * Public fields, null until whoever binds fragment_loops sets them.
     */
    public View menuButtons;
    public View optionsList;
    public View volumeSeekBar;
}
