package app.edit.listeners;

import com.drabetor.edit.ui.PlayActivity;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Answer of the play screen's consent request (PlayStateHandler case 2, ads not removed): whether
 * the update succeeded or failed, the banner and first interstitial load next (PlayActivityCallback
 * type 0). The int is an unused tag of the merged class.
 */
public final class AdsRequestCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final PlayActivity activity;

    public AdsRequestCallback(PlayActivity playActivity, int tag) {
        this.activity = playActivity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // Type 0 loads the banner and first interstitial; each answer builds its own callback.
        new PlayActivityCallback(this.activity, 0).invoke();
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        // Failure takes the same path as success, so ads still load when consent info can't be
        // updated.
        new PlayActivityCallback(this.activity, 0).invoke();
    }
}
