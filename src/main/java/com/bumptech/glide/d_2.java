package com.bumptech.glide;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Static members of an R8-merged class: {@code g} is the play screen's billing client (made in
 * PlayActivity.onCreate, ended by RemoveAdsPurchaseCheck), {@code h} the loaded interstitial ad
 * (set by AdLoadCallback, cleared once shown and in PlayActivity.onDestroy).
 */
public final class d_2 {
    /**
     * Static, so both fields outlive the activity that set them. Their lifetime is managed by the
     * classes that set and clear them.
     */
    public static BillingClient g;
    public static InterstitialAd h;

    private d_2() {
    }
}
