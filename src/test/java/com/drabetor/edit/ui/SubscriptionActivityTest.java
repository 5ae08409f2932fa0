/*
 * Drives SubscriptionActivity under Robolectric through its purchase button, close button and
 * terms text, and checks the toasts, started activities and ads preference that each billing
 * outcome leads to. A fresh activity is set up before every test. Where a test wants a particular
 * outcome, it first chooses the result of the next purchase with BillingClient.setNextResult. It
 * then calls buy() to click the purchase button and asserts on what the activity did in response.
 */
package com.drabetor.edit.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.drabetor.edit.R;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import prefs.AdsManager;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {
    private SubscriptionActivity activity;

    @Before
    public void open() {
        // setup() takes the activity through create, start, resume and visible, so whatever the
        // activity does on launch has already run when a test begins.
        activity = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
    }

    private void buy() {
        activity.findViewById(R.id.btnPurchase).performClick();
    }

    private static Purchase purchase(int state) throws Exception {
        // Builds a Play Billing Purchase from its JSON form and a signature string, varying only
        // purchaseState; the billing library reports JSON state 4 as PENDING and other values as
        // PURCHASED.
        return new Purchase("{\"productId\":\"remove_ads\",\"purchaseState\":" + state + ",\"purchaseToken\":\"t\"}", "c2ln");
    }

    @Test
    public void connectsAndShowsThePrice() {
        assertTrue(activity.billingClient.isReady());
        assertEquals("$1.99/Month", ((Button) activity.findViewById(R.id.btnPurchase)).getText().toString());
    }

    @Test
    public void buyRunsThePurchaseFlowWhichTheUserCancels() {
        buy();
        // With no result chosen beforehand, the purchase flow ends in a cancel, which the activity
        // reports with this toast.
        assertEquals("Purchase Canceled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyReconnectsWhenTheClientIsNotReady() {
        BillingClient old = activity.billingClient;
        old.endConnection();
        buy();
        // A client whose connection was ended is not reused: the click builds and connects a new
        // one and shows no toast.
        assertNotSame(old, activity.billingClient);
        assertTrue(activity.billingClient.isReady());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closeFinishes() {
        activity.findViewById(R.id.btnClose).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void termsOpensTheLink() {
        activity.findViewById(R.id.textTerms).performClick();
        // getNextStartedActivity removes the intent from Robolectric's queue of started activities
        // and returns null when nothing was started, which the refusal test relies on.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.appmaker.example/termsofservice.html", intent.getDataString());
    }

    @Test
    public void aPendingPurchaseSaysSo() throws Exception {
        // Response code 0 is BillingResponseCode.OK, so the listener receives the pending
        // purchase.
        BillingClient.setNextResult(0, Collections.singletonList(purchase(4)));
        buy();
        assertEquals("Purchase is Pending. Please complete Transaction", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnverifiedPurchaseIsRefused() throws Exception {
        // Even with an OK result and a purchase in state 0, the activity shows the
        // invalid-purchase toast, leaves the ads preference off and starts no screen.
        BillingClient.setNextResult(0, Collections.singletonList(purchase(0)));
        buy();
        assertEquals("Error: Invalid Purchase", ShadowToast.getTextOfLatestToast());
        assertFalse(AdsManager.removeAdsPref.get());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anAlreadyOwnedSubscriptionRemovesAdsAndRestartsPlay() {
        // Code 7 is BillingResponseCode.ITEM_ALREADY_OWNED; even with no purchase list, the
        // activity treats the subscription as owned.
        BillingClient.setNextResult(7, null);
        buy();
        assertTrue(AdsManager.removeAdsPref.get());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), intent.getComponent().getClassName());
        // Comparing the whole flag set means exactly NEW_TASK and CLEAR_TASK are set, so the play
        // screen starts in a fresh task with no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        assertTrue(activity.isFinishing());
    }
}
