package app.compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import kotlin.math.MathKt;

/** Thin aliases of kotlin.math's roundToInt and ContextCompat.getDrawable. */
public final class Compat {
    private Compat() {
    }

    public static int round(float value) {
        return MathKt.roundToInt(value);
    }

    public static Drawable drawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
