package widgets;

import android.content.Context;

/** The play screen's name for widget.CymbalView. */
public class CymbalView extends widget.CymbalView {
    public CymbalView(Context context) {
        super(context);
    }
}
