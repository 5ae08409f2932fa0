// Stand-in for Play Billing's AcknowledgePurchaseParams; the app builds it as purchases.TokenParams.
package com.android.billingclient.api;

public class AcknowledgePurchaseParams {
    protected AcknowledgePurchaseParams() {
    }
}
