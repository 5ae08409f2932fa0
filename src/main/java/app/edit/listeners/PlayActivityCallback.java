/*
 * Runs one of two play-screen steps as a Kotlin Function0 that returns Unit. Type 0 passes the
 * activity to Launcher.launch together with a new type-1 callback. Any other type loads the banner
 * ad and also an interstitial through AdLoadCallback, unless AdsManager.adStatus reports ad-free.
 */
package app.edit.listeners;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.drabetor.edit.ui.PlayActivity;

import ads.AdsManager;
import bindings.PlayBinding;
import callbacks.AdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import launch.Launcher;
import status.AdStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;

public final class PlayActivityCallback implements Function0 {
    public final int type;
    public final PlayActivity activity;

    public PlayActivityCallback(PlayActivity playActivity, int i) {
        this.type = i;
        this.activity = playActivity;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        PlayActivity playActivity = this.activity;
        switch (this.type) {
            case 0:
                int i = PlayActivity.defaultValue;
                Launcher.launch(playActivity, new PlayActivityCallback(playActivity, 1));
                break;
            default:
                int i2 = PlayActivity.defaultValue;
                Intrinsics.checkNotNullParameter(playActivity, "this$0");
                PlayBinding playBinding = playActivity.binding;
                // If the binding is still null, this throws UninitializedPropertyAccessException
                // naming the binding property, and no ad is loaded.
                if (playBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AdView adView = (AdView) playBinding.adView;
                Intrinsics.checkNotNullExpressionValue(adView, "adView");
                AdsManager.Companion.getClass();
                AdStatus adStatus = AdsManager.adStatus;
                if (!adStatus.isAdFree()) {
                    AdRequest.Builder builder = new AdRequest.Builder();
                    adView.loadAd(builder.build());
                    // FOCUS_BLOCK_DESCENDANTS stops the ad view's children from taking focus.
                    adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                    if (!adStatus.isAdFree()) {
                        String str2 = playActivity.getString(2131886110);
                        AdRequest.Builder builder2 = new AdRequest.Builder();
                        // The interstitial's ad unit ID comes from a string resource;
                        // AdLoadCallback receives the loaded ad or the failure.
                        InterstitialAd.load(playActivity, str2, builder2.build(), new AdLoadCallback());
                    }
                }
                break;
        }
        return unitValue;
    }
}
