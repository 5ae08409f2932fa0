package splash;

import android.app.Activity;

import androidx.core.splashscreen.SplashScreen;

/** Thin class handing on to core-splashscreen's SplashScreen (the compat implementation). */
public class SplashController {
    public final Activity activity;
    public SplashScreen splashScreen;

    public SplashController(Activity activity) {
        this.activity = activity;
    }

    public final void install() {
        splashScreen = SplashScreen.installSplashScreen(activity);
    }

    public final void setKeepOnScreenCondition(SplashScreen.KeepOnScreenCondition condition) {
        splashScreen.setKeepOnScreenCondition(condition);
    }

    public final void setOnExitAnimationListener(SplashScreen.OnExitAnimationListener listener) {
        splashScreen.setOnExitAnimationListener(listener);
    }
}
