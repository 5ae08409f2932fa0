// Stand-in for Google Mobile Ads' FullScreenContentCallback: told when an interstitial is
// dismissed, fails to show, or shows. The stand-in shows none, so it never calls it.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
