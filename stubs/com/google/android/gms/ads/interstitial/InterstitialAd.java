// Stand-in for Google Mobile Ads' InterstitialAd, which no registry serves: load reports at once
// (synchronously) that no ad could be loaded (LoadAdError code 3, no fill), so no interstitial is
// ever made or shown. show and setFullScreenContentCallback are the members the app calls on an ad
// it holds; a test that needs one in the app's slot makes its own subclass.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
    }

    public abstract void show(Activity activity);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
