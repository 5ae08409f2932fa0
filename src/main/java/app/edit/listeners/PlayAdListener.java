/*
 * Reacts to the lifecycle of a full-screen interstitial for the play and play-menu screens. When
 * the ad is dismissed or fails to show, the next interstitial starts loading from the same
 * string-resource ad unit, unless AdsManager reports ad-free. When the ad is shown, the static
 * field com.bumptech.glide.d_2.h, which PlayMenuClickHandler checks before showing, is cleared.
 * For any type other than 0 or 1, every callback does nothing.
 */
package app.edit.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.drabetor.edit.ui.PlayActivity;

import ads.AdsManager;
import callbacks.AdLoadCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 targets a PlayActivity and 1 any Activity.
 */
public final class PlayAdListener extends FullScreenContentCallback {
    public final int type;
    public final Object target;

    /**
     * The target is stored as Object and cast according to type. A type-0 listener built with an
     * activity that is not a PlayActivity throws ClassCastException when the ad is dismissed or
     * fails to show.
     */
    public PlayAdListener(Activity activity, int i) {
        this.type = i;
        this.target = activity;
    }


    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.type) {
            case 0:
                // Cases 0 and 1 load the same way; they differ only in the cast and in case 1's
                // null check on the context.
                Context context = (PlayActivity) this.target;
                AdsManager.Companion.getClass();
                if (!AdsManager.adStatus.isAdFree()) {
                    String str = context.getString(2131886110);
                    AdRequest.Builder builder = new AdRequest.Builder();
                    InterstitialAd.load(context, str, builder.build(), new AdLoadCallback());
                }
                return;


            case 1:
                Context activity1 = (Activity) this.target;
                // A null target throws here, reporting the parameter name context, before
                // getString is reached.
                Intrinsics.checkNotNullParameter(activity1, "context");
                AdsManager.Companion.getClass();
                if (!AdsManager.adStatus.isAdFree()) {
                    String str = activity1.getString(2131886110);
                    AdRequest.Builder builder = new AdRequest.Builder();
                    InterstitialAd.load(activity1, str, builder.build(), new AdLoadCallback());
                }
                return;


            default:
                return;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Repeats the reload done on dismissal, so a failed show still leaves a new ad loading.
        switch (this.type) {
            case 0:
                Context context = (PlayActivity) this.target;
                AdsManager.Companion.getClass();
                if (!AdsManager.adStatus.isAdFree()) {
                    String str = context.getString(2131886110);
                    AdRequest.Builder builder = new AdRequest.Builder();
                    InterstitialAd.load(context, str, builder.build(), new AdLoadCallback());
                    return;
                }
                return;

            case 1:
                Context activityContext = (Activity) this.target;
                AdsManager.Companion.getClass();
                if (!AdsManager.adStatus.isAdFree()) {
                    String str = activityContext.getString(2131886110);
                    AdRequest.Builder builder = new AdRequest.Builder();
                    InterstitialAd.load(activityContext, str, builder.build(), new AdLoadCallback());
                    return;
                }
                return;


            default:
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.type) {
            case 1:
                // Once the field is cleared, a later menu click skips showing an ad until the
                // field is assigned again.
                com.bumptech.glide.d_2.h = null;
                break;

            case 0:
                com.bumptech.glide.d_2.h = null;
                break;

            default:
                break;
        }
    }
}
