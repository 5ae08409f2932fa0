/*
 * Opens PlayActivity under Robolectric with no purchase made and checks its start-up state. After
 * setup, the ads status reports not loaded and the controls view stays visible. The test also
 * expects d_2.g to report not ready and the InterstitialAd placed in d_2.h beforehand to be set
 * back to null.
 */
package connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import com.drabetor.edit.ui.PlayActivity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartupCheckTest {
    @Test
    public void withNoPurchaseTheAdAreaStaysAndTheAdsLoad() {
        // This InterstitialAd does nothing when show or setFullScreenContentCallback is called on
        // it.
        com.bumptech.glide.d_2.h = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
            }

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            }
        };
        // setup() runs create through resume, so everything the activity starts on launch has
        // happened before the asserts.
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class).setup().get();
        assertFalse(data.AdsManager.status.isLoaded());
        assertEquals(View.VISIBLE, ((View) play.binding.controls).getVisibility());
        assertFalse(com.bumptech.glide.d_2.g.isReady());
        // the consent answer started the ads: the interstitial load (no fill here) emptied the slot
        assertNull(com.bumptech.glide.d_2.h);
    }
}
