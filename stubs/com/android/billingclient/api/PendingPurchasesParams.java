// Stand-in for Play Billing's PendingPurchasesParams; the app builds it as
// billingsetup.PendingPurchasesConfig and a0.y_2.
package com.android.billingclient.api;

public class PendingPurchasesParams {
    protected PendingPurchasesParams() {
    }
}
