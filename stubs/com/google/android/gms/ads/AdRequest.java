// Stand-in for Google Mobile Ads' AdRequest and its builder. The stand-in loads no ad, so it holds
// nothing.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
