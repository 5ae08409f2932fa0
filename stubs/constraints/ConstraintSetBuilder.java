package constraints;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/**
 * Hands on to a ConstraintSet: {@code copyFrom} is clone, and connect(view, side, parentSide,
 * margin) pins the view's side to the parent's side at that margin.
 */
public final class ConstraintSetBuilder {
    private final ConstraintSet set = new ConstraintSet();

    public void copyFrom(ConstraintLayout layout) {
        set.clone(layout);
    }

    public void connect(int viewId, int side, int parentSide, int margin) {
        set.connect(viewId, side, ConstraintSet.PARENT_ID, parentSide, margin);
    }

    public void applyTo(ConstraintLayout layout) {
        set.applyTo(layout);
    }
}
