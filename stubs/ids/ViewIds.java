package ids;

import android.view.View;

/** The views DSL's existingOrNewId: a view's id, given one first when it has none. */
public final class ViewIds {
    private ViewIds() {
    }

    public static int idOf(View view) {
        if (view.getId() == View.NO_ID) {
            view.setId(View.generateViewId());
        }
        return view.getId();
    }
}
