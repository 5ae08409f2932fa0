// Stand-in for Google Mobile Ads' AdRequest and its builder; the app makes them as
// adapi.AdRequestWrapper and requests.AdRequestBuilder. The stand-in loads no ad, so it holds nothing.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
