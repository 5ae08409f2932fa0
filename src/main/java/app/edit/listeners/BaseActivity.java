/*
 * Base activity that registers an ActivityCallback at construction, supplies the program's view
 * model factory, keeps the screen on only while resumed, and applies one system UI visibility
 * value on create and after each window focus change.
 */
package app.edit.listeners;

import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
    public boolean injected = false;

    public BaseActivity() {
        // Registered in the constructor so it is in place before any lifecycle callback; its id 0
        // branch then sets injected.
        addOnContextAvailableListener(new ActivityCallback(this, 0));
    }

    /** The factory of the program's view models, each made with the Application's singletons. */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return new app.core.ViewModelFactory(getApplication());
    }

    @Override
    public void onCreate(Bundle bundle) {
        // AppCompatActivity's onCreate runs inside injectDependencies; Android requires that
        // superclass call, so it cannot be dropped.
        injectDependencies(bundle);
        getWindow().getDecorView().setSystemUiVisibility(5894);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        getWindow().getDecorView().getRootView().setKeepScreenOn(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        getWindow().getDecorView().getRootView().setKeepScreenOn(true);
    }

    /**
     * Reapplies the same visibility value as onCreate, on the focused view or on the decor view
     * when nothing has focus, and attaches a new ImmersiveModeListener bound to that view.
     */
    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        View currentFocus;
        if (getWindow().getCurrentFocus() != null) {
            currentFocus = getWindow().getCurrentFocus();
            Intrinsics.checkNotNull(currentFocus);
        } else {
            currentFocus = getWindow().getDecorView();
            Intrinsics.checkNotNullExpressionValue(currentFocus, "getDecorView(...)");
        }
        currentFocus.setSystemUiVisibility(5894);
        currentFocus.setOnSystemUiVisibilityChangeListener(new ImmersiveModeListener(currentFocus));
    }

    public final void injectDependencies(Bundle bundle) {
        super.onCreate(bundle);
    }
}
