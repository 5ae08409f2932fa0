// Stand-in for Google Mobile Ads' LoadAdError: the stand-in reports every interstitial load as
// failed with it.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
