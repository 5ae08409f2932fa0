package callbacks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Keeps the interstitial ad that loaded in the shared slot, or empties the slot when none did. */
public final class AdLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // Replaces any ad held before; the slot keeps one interstitial at a time.
        com.bumptech.glide.d_2.h = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Emptied so the slot never keeps an ad from before the failed load.
        com.bumptech.glide.d_2.h = null;
    }
}
