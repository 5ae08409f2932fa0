package constraints;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Thin alias of ConstraintLayout.LayoutParams. */
public class ConstraintParams extends ConstraintLayout.LayoutParams {
    public ConstraintParams(int width, int height) {
        super(width, height);
    }
}
