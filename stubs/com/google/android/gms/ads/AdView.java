// Stand-in for Google Mobile Ads' banner AdView, which no registry serves: an empty layout usable
// from XML that never shows an ad: destroy() and loadAd(request) do nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void destroy() {
    }

    public void loadAd(AdRequest request) {
    }
}
