package p1;

import android.widget.ImageView;

/** R8-merged helpers: {@code n} shows a drawable in an image view. */
public final class a_2 {
    private a_2() {
    }

    public static void n(ImageView imageView, int drawableId) {
        imageView.setImageResource(drawableId);
    }
}
