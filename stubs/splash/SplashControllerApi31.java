package splash;

import android.app.Activity;

/** The API 31 name of SplashController; core-splashscreen picks its API 31 implementation itself. */
public final class SplashControllerApi31 extends SplashController {
    public SplashControllerApi31(Activity activity) {
        super(activity);
    }
}
