package dialogtext;

import android.content.Context;
import android.widget.TextView;

import com.afollestad.materialdialogs.utils.MDUtil;

/** material-dialogs' input styling: the text and hint colours from two theme attributes. */
public final class ColorHelper {
    public static final ColorHelper INSTANCE = new ColorHelper();

    private ColorHelper() {
    }

    public final void applyColors(TextView view, Context context, int textAttr, int hintAttr) {
        view.setTextColor(MDUtil.INSTANCE.resolveColor(context, null, textAttr, null));
        view.setHintTextColor(MDUtil.INSTANCE.resolveColor(context, null, hintAttr, null));
    }
}
