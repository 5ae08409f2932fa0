// Stand-in for Google Play Billing's BillingClient, which no registry serves. It answers at once
// (synchronously) and unpaid: startConnection reports OK and the client is ready until
// endConnection; queryPurchasesAsync finds no owned purchase; queryProductDetailsAsync finds the one
// product, "remove_ads" (subs), with one offer at $1.99; a purchase flow ends with USER_CANCELED;
// acknowledgePurchase answers OK.
// Test hook: setNextResult(code, purchases) sets what the next queryPurchasesAsync or purchase flow
// answers (OK, ITEM_ALREADY_OWNED, a pending purchase, ...); it is used once, then the answers above
// apply again. Nothing but a test's own call sets a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;

    private static boolean nextSet;
    private static int nextCode;
    private static List<Purchase> nextPurchases;

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** Test hook: the next queryPurchasesAsync or purchase flow answers with this code and list. */
    public static void setNextResult(int responseCode, List<Purchase> purchases) {
        nextSet = true;
        nextCode = responseCode;
        nextPurchases = purchases;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(new BillingResult(OK, ""));
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        int code = nextSet ? nextCode : OK;
        List<Purchase> purchases = nextSet && nextPurchases != null ? nextPurchases : Collections.<Purchase>emptyList();
        nextSet = false;
        responseListener.onQueryPurchasesResponse(new BillingResult(code, ""), purchases);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> products = new ArrayList<>();
        products.add(new ProductDetails("remove_ads-monthly", "$1.99"));
        responseListener.onProductDetailsResponse(new BillingResult(OK, ""), products);
    }

    /** Reports the flow as launched; the user's answer comes through the PurchasesUpdatedListener. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        int code = nextSet ? nextCode : USER_CANCELED;
        List<Purchase> purchases = nextSet ? nextPurchases : null;
        nextSet = false;
        // The listener runs here, before launchBillingFlow returns. Play Billing calls it later,
        // once the user ends the flow.
        listener.onPurchasesUpdated(new BillingResult(code, ""), purchases);
        return new BillingResult(OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        responseListener.onAcknowledgePurchaseResponse(new BillingResult(OK, ""));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            // This stub builds even with no listener and without enablePendingPurchases. Play
            // Billing's build() throws in either case.
            return new BillingClient(listener);
        }
    }
}
