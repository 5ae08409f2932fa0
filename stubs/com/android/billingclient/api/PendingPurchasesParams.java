// Stand-in for Play Billing's PendingPurchasesParams; the app builds it as
// billingsetup.PendingPurchasesConfig.
package com.android.billingclient.api;

public class PendingPurchasesParams {
    protected PendingPurchasesParams() {
    }
}
