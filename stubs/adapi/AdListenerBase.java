// FullScreenContentCallback under the app's names: onAdClosed is onAdDismissedFullScreenContent,
// onAdFailedToLoad is onAdFailedToShowFullScreenContent (its AdError handed on as an AdFailure),
// and onAdOpened is onAdShowedFullScreenContent.
package adapi;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import errors.AdFailure;

public abstract class AdListenerBase extends FullScreenContentCallback {
    public abstract void onAdClosed();

    public abstract void onAdFailedToLoad(AdFailure loadAdError);

    public abstract void onAdOpened();

    @Override
    public final void onAdDismissedFullScreenContent() {
        onAdClosed();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdFailedToLoad(new AdFailure(adError));
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        onAdOpened();
    }
}
