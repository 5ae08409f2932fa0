package views;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/** The views DSL's view factory, as IllustrationLayout uses it: it builds the kit's image views. */
public final class ViewFactory {
    public static final ViewFactory INSTANCE = new ViewFactory();

    private ViewFactory() {
    }

    public View create(Context context) {
        return new AppCompatImageView(context);
    }
}
