package launch;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/** Runs the play screen's ad setup once consent is settled; no ads SDK needs starting first here. */
public final class Launcher {
    private Launcher() {
    }

    public static void launch(Activity activity, Function0 block) {
        // Runs the block at once, on the caller's thread.
        block.invoke();
    }
}
