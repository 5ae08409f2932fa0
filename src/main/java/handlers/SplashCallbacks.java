package handlers;

import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;
import kotlin.jvm.internal.Ref;

/**
 * PlayActivity's splash callbacks, by kind: 8 keeps the splash on screen while the flag is set,
 * 9 removes the splash view when it exits.
 */
public final class SplashCallbacks implements SplashScreen.KeepOnScreenCondition, SplashScreen.OnExitAnimationListener {
    public final Object target;
    public final int kind;

    public SplashCallbacks(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean shouldKeepOnScreen() {
        // Target must be a Ref.BooleanRef here, or the cast throws. The splash stays up while its
        // element is true.
        return ((Ref.BooleanRef) target).element;
    }

    @Override
    public void onSplashScreenExit(SplashScreenViewProvider provider) {
        // Removing the splash view ends the splash without an exit animation.
        provider.remove();
    }
}
