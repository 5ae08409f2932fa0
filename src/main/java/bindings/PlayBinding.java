package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;

/**
 * The views of activity_play: the root (which is also the content layout the kit is built in), the
 * ad area with its AdView, and the menu image.
 */
public final class PlayBinding {
    public final ConstraintLayout root;
    public final LinearLayout controls;
    public final AdView adView;
    public final ImageView backButton;
    public final ConstraintLayout contentLayout;
    /**
     * Alias of contentLayout, set to the same view in the constructor.
     */
    public final ConstraintLayout container;

    public PlayBinding(ConstraintLayout root, LinearLayout controls, AdView adView, ImageView backButton, ConstraintLayout contentLayout) {
        this.root = root;
        this.controls = controls;
        this.adView = adView;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        // The two fields hold one view, so code may use either name.
        this.container = contentLayout;
    }
}
