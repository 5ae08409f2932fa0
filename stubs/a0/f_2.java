// BillingClient.Builder under its obfuscated name: a is the pending-purchases setting, c the
// purchases listener, and a() builds the client.
package a0;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.PurchasesUpdatedListener;

public final class f_2 {
    private final Context context;
    public PendingPurchasesParams a;
    public PurchasesUpdatedListener c;

    public f_2(Context context) {
        this.context = context;
    }

    public BillingClient a() {
        return BillingClient.newBuilder(context).enablePendingPurchases(a).setListener(c).build();
    }
}
