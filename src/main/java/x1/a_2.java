package x1;

import android.content.Context;

/** R8-merged class name; here its app-context role: {@code l} is the application context. */
public final class a_2 {
    private a_2() {
    }

    public static Context l() {
        return app.core.AppContext.get();
    }
}
