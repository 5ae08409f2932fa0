/*
 * Checks two ad listeners under Robolectric. When no interstitial can show, the editor's
 * navigation listener starts the play screen and finishes the editor. A dismissed ad on the play
 * screen clears the static slot that the test fills with a held ad, but leaves it alone once the
 * ad status reads as loaded.
 */
package app.edit.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.drabetor.edit.ui.PlayActivity;
import com.drabetor.edit.ui.edit.EditActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdListenersTest {
    /** An interstitial held in the shared slot; it never shows. */
    static final class HeldAd extends InterstitialAd {
        @Override
        public void show(Activity activity) {
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        }
    }

    /**
     * The slot is static and outlives each test's activities, so a held ad left here would change
     * the next test's outcome.
     */
    @After
    public void emptySlot() {
        com.bumptech.glide.d_2.h = null;
    }

    @Test
    public void leavingTheEditorGoesOnToPlayWhenNoAdCanShow() {
        EditActivity edit = Robolectric.buildActivity(EditActivity.class).setup().get();
        // The error's code and messages play no part in the checks; only the failure callback
        // itself is expected to move the editor on to the play screen.
        new PlayNavigationAdListener(edit, edit, 2).onAdFailedToShowFullScreenContent(new AdError(0, "", ""));
        assertEquals(PlayActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void aClosedAdLoadsTheNextOneUnlessAdsAreRemoved() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialAd held = new HeldAd();
        com.bumptech.glide.d_2.h = held;
        new PlayAdListener(activity, 1).onAdDismissedFullScreenContent();
        assertNull(com.bumptech.glide.d_2.h);
        // From here on the ad status reads as loaded, and a second dismissal must leave the same
        // held ad in place instead of clearing it.
        ads.AdsManager.adStatus.setLoaded(true);
        com.bumptech.glide.d_2.h = held;
        new PlayAdListener(activity, 1).onAdDismissedFullScreenContent();
        assertSame(held, com.bumptech.glide.d_2.h);
    }
}
