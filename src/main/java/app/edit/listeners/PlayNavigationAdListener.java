/*
 * Navigates once the interstitial shown before a screen change is finished with, whether it was
 * dismissed or failed to show. At the same time it starts loading the next interstitial unless
 * AdsManager reports ad-free. The first activity serves only as the context for that reload, and
 * the second is the one that navigates; type decides both casts and the destination. Showing the
 * ad clears com.bumptech.glide.d_2.h for every type.
 */
package app.edit.listeners;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.drabetor.edit.ui.PlayActivity;
import com.drabetor.edit.ui.PlayMenuActivity;
import com.drabetor.edit.ui.edit.EditActivity;

import ads.AdsManager;
import bindings.PlayBinding;
import callbacks.AdLoadCallback;
import helpers.DialogHelper;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class PlayNavigationAdListener extends FullScreenContentCallback {
    public final BaseActivity first;
    public final BaseActivity second;
    public final int type;

    /**
     * For types 0 and 1 both activities must be PlayActivity, and for any other type both must be
     * EditActivity; otherwise the casts in the callbacks throw ClassCastException.
     */
    public PlayNavigationAdListener(BaseActivity baseActivity, BaseActivity baseActivity2, int i) {
        type = i;
        first = baseActivity;
        second = baseActivity2;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        BaseActivity activity = second;
        Context context;
        switch (type) {
            case 0:
            case 1:
                context = (PlayActivity) first;
                break;
            default:
                context = (EditActivity) first;
                break;

        }
        // The reload is started before navigation, so it is already under way even if the
        // navigation below throws.
        AdsManager.Companion.getClass();
        if (!AdsManager.adStatus.isAdFree()) {
            String adUnitId = context.getString(2131886110);

            InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(), new AdLoadCallback());
        }
        // Type 0 opens the menu, 1 hides the banner and opens via DialogHelper, others move from edit
        // back to play.
        switch (type) {
            // to Menu
            case 0:
                int i = PlayActivity.defaultValue;
                PlayActivity playActivity = (PlayActivity) activity;
                // The view model prepares the menu before PlayMenuActivity starts. The play
                // activity is not finished, so it stays beneath the menu in the back stack.
                playActivity.getViewModel().prepareMenu();
                Intent intent = new Intent(playActivity, PlayMenuActivity.class);
                playActivity.startActivity(intent);
                playActivity.overridePendingTransition(2130772022, 2130772016);
                return;
            case 1:
                PlayActivity pActivity = (PlayActivity) activity;
                PlayBinding playBinding = pActivity.binding;
                // A null binding throws UninitializedPropertyAccessException, so the banner is not
                // hidden and the dialog is not shown.
                if (playBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AdView) playBinding.adView).setVisibility(View.GONE);
                DialogHelper.showDialog(pActivity, new VolumeDialogFragment());
                return;

            // to Play
            default:
                EditActivity editActivity = (EditActivity) activity;
                // Unlike type 0, this path finishes the editor after PlayActivity starts, so
                // pressing back from play does not return to it.
                editActivity.startActivity(new Intent(editActivity, PlayActivity.class));
                editActivity.finish();
                editActivity.overridePendingTransition(2130772018, 2130772021);
                return;
        }
    }

    /**
     * Mirrors onAdDismissedFullScreenContent, so navigation still happens when no ad could be shown.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        BaseActivity activity = second;
        Context context;
        switch (type) {
            case 0:
            case 1:
                context = (PlayActivity) first;
                break;
            default:
                context = (EditActivity) first;
                break;
        }
        AdsManager.Companion.getClass();
        if (!AdsManager.adStatus.isAdFree()) {
            String adUnitId = context.getString(2131886110);

            InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(), new AdLoadCallback());
        }
        switch (type) {
            case 0:
                int i = PlayActivity.defaultValue;
                PlayActivity playActivity = (PlayActivity) activity;
                playActivity.getViewModel().prepareMenu();
                Intent intent = new Intent(playActivity, PlayMenuActivity.class);
                playActivity.startActivity(intent);
                playActivity.overridePendingTransition(2130772022, 2130772016);
                return;

            case 1:
                PlayActivity pActivity = (PlayActivity) activity;
                PlayBinding playBinding = pActivity.binding;
                if (playBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AdView) playBinding.adView).setVisibility(View.GONE);
                DialogHelper.showDialog(pActivity, new VolumeDialogFragment());
                return;

            default:
                EditActivity editActivity = (EditActivity) activity;
                editActivity.startActivity(new Intent(editActivity, PlayActivity.class));
                editActivity.finish();
                editActivity.overridePendingTransition(2130772018, 2130772021);
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Runs for every type when the ad appears. Afterwards PlayMenuClickHandler finds no ad to
        // show until the field is set again.
        com.bumptech.glide.d_2.h = null;
        return;
    }
}
