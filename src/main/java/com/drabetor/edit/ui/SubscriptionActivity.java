/*
 * Drives the remove-ads purchase screen. onCreate wires three click listeners, builds a
 * BillingClient with this activity as purchase listener and starts its connection, which onDestroy
 * ends. Billing results arrive in onPurchasesUpdated, which maps the response code to a message,
 * to handlePurchases, or to setting the remove-ads preference and restarting PlayActivity.
 * handlePurchases checks each matching purchase's state and signature, then either acknowledges it
 * or launches the completion coroutine. The removeAdsPref written here is what
 * PlayActivity.onDestroy reads to decide whether to clean up ads.
 */
package com.drabetor.edit.ui;

import app.ui.dispatch.TaggedDispatcher;

import coroutines.CoroutineLauncher;

import toasts.Messages;

import views.ViewBindings;

import app.edit.listeners.BillingCallbacks;
import app.edit.listeners.PurchaseCompletionCoroutine;
import app.edit.listeners.SubscriptionClickListener;

import billingsetup.ClientBuilder;
import billingsetup.PendingPurchasesConfig;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.o0_2;

import com.android.billingclient.api.Purchase;

import compat.CompatActivity;

import java.io.IOException;
import java.util.List;

import org.json.JSONObject;

import billing.BillingOutcome;
import billing.PurchaseListener;
import com.android.billingclient.api.BillingClient;

import prefs.AdsManager;

import purchases.TokenParams;

import runtime.Checks;

public final class SubscriptionActivity extends CompatActivity implements PurchaseListener {
    public static final int $stable = 0;

    /**
     * Set in onCreate and used by handlePurchases and onDestroy; handlePurchases throws if it is
     * read while unset.
     */
    public BillingClient billingClient;

    public Button buttonPurchase;

    @Override
    public final void onPurchasesUpdated(BillingOutcome billingResult, List list) {
        Checks.checkParameterNotNull(billingResult, "billingResult");
        // Code 0 with a null or empty list shows an error, code 0 with purchases goes to
        // handlePurchases, code 1 shows a cancel message, and code 7 takes the branch below; any
        // other code shows its debug message, so code 5 shows "Error: " followed by debugMessage.
        int responseCode = billingResult.responseCode;
        if (responseCode == 0) {
            if (list == null || list.isEmpty()) {
                Messages.showError("Purchase successful but no purchase found");
                return;
            } else {
                handlePurchases(list);
                return;
            }
        }
        if (responseCode != 1) {
            if (responseCode != 7) {
                Messages.showError("Error: " + billingResult.debugMessage);
                return;
            }
            AdsManager.Companion.getClass();
            // Code 7 sets the remove-ads preference to true without checking any purchase, before
            // PlayActivity starts and this screen finishes.
            AdsManager.removeAdsPref.set(true);
            Intent intent = new Intent(this, PlayActivity.class);
            intent.addFlags(268468224);
            startActivity(intent);
            finish();
            return;
        }
        Messages.showMessage("Purchase Canceled");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewBindings.prepareWindow(this);
        setContentView(2131558431);
        ((TextView) findViewById(2131362354)).setOnClickListener(new SubscriptionClickListener(this, 2));
        Button button = (Button) findViewById(2131361915);
        this.buttonPurchase = button;
        // findViewById returns null when the layout has no view with this ID, and the check then
        // throws.
        if (button == null) {
            Checks.throwUninitialized("buttonPurchase");
            throw null;
        }
        button.setOnClickListener(new SubscriptionClickListener(this, 0));
        findViewById(2131361905).setOnClickListener(new SubscriptionClickListener(this, 1));
        ClientBuilder builder = new ClientBuilder(this);
        builder.pendingPurchases = new PendingPurchasesConfig();
        // Registering this activity as listener routes every purchase result to
        // onPurchasesUpdated.
        builder.listener = this;
        BillingClient client = builder.build();
        this.billingClient = client;
        // The outcome of the connection attempt goes to the TaggedDispatcher built with index 25.
        client.startConnection(new TaggedDispatcher(this, 25));
    }

    @Override
    public final void onDestroy() {
        BillingClient client = this.billingClient;
        if (client != null) {
            if (client == null) {
                Checks.throwUninitialized("billingClient");
                throw null;
            }
            client.endConnection();
        }
        super.onDestroy();
    }

    /**
     * Purchases whose a() result does not contain "remove_ads" are skipped; pending ones only show
     * a message and the loop goes on.
     */
    public final void handlePurchases(List list) {
        boolean valid;
        for (Purchase purchase : (List<Purchase>) list) {
            if (purchase.a().contains("remove_ads")) {
                JSONObject json = purchase.c;
                // A raw purchaseState of 4 maps to 2 and shows the pending message; any other
                // value, or a missing field that defaults to 1, maps to 1 and goes to signature
                // verification.
                int state = json.optInt("purchaseState", 1) != 4 ? 1 : 2;
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            Messages.showMessage("Purchase is Pending. Please complete Transaction");
                        }
                    } else {
                        String originalJson = purchase.a;
                        Checks.checkExpressionNotNull(originalJson, "getOriginalJson(...)");
                        String signature = purchase.b;
                        Checks.checkExpressionNotNull(signature, "getSignature(...)");
                        try {
                            // the verifier declares no IOException; this keeps the handler legal
                            if (false) {
                                throw (IOException) null;
                            }
                            // The original JSON and its signature are checked together by e_2.X,
                            // and its boolean result decides the branch below.
                            valid = com.bumptech.glide.e_2.X(originalJson, signature);
                        } catch (IOException unused) {
                            valid = false;
                        }
                        if (valid) {
                            // A missing acknowledged field counts as true, so such a purchase goes
                            // straight to the completion coroutine without an acknowledgement.
                            if (!json.optBoolean("acknowledged", true)) {
                                // The token is read from "token" and falls back to "purchaseToken"
                                // when that key is absent.
                                String purchaseToken = json.optString("token", json.optString("purchaseToken"));
                                if (purchaseToken == null) {
                                    throw new IllegalArgumentException("Purchase token must be set");
                                }
                                TokenParams params = new TokenParams(7);
                                params.purchaseToken = purchaseToken;
                                BillingClient client = this.billingClient;
                                if (client == null) {
                                    Checks.throwUninitialized("billingClient");
                                    throw null;
                                }
                                // The acknowledgement outcome is reported to the BillingCallbacks
                                // built with index 1.
                                client.acknowledgePurchase(params, new BillingCallbacks(this, 1));
                            } else {
                                CoroutineLauncher.launch(o0_2.e(this), null, new PurchaseCompletionCoroutine(this, null), 3);
                            }
                        } else {
                            Messages.showError("Error: Invalid Purchase");
                            // Returning here stops the loop, so purchases later in the list are
                            // not processed after one fails verification.
                            return;
                        }
                    }
                } else {
                    AdsManager.Companion.getClass();
                    AdsManager.removeAdsPref.set(false);
                    Messages.showMessage("Purchase Status Unknown");
                }
            }
        }
    }
}
