package widgets;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import kotlin.jvm.functions.Function1;

/** Binds a click handler to a view; each click first plays a short press animation on it. */
public final class ButtonBinder {
    /**
     * Shrinks to 90% about the view's centre. Every bound view shares this one instance.
     */
    public static final Animation clickAnimation = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

    static {
        clickAnimation.setDuration(100L);
    }

    private ButtonBinder() {
    }

    public static void bind(View view, Function1 onClick) {
        view.setOnClickListener(clicked -> {
            clicked.startAnimation(clickAnimation);
            // The handler runs at once; it does not wait for the 100 ms animation to end.
            onClick.invoke(clicked);
        });
    }
}
