package widget;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A drum pad placed on a kit: its background is the pad's image and its id the pad's id.
 */
public class CymbalView extends AppCompatImageView {
    public CymbalView(Context context) {
        // Built in code only: with no (Context, AttributeSet) constructor, a layout cannot inflate
        // it.
        super(context);
    }
}
