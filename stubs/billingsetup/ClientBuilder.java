// BillingClient.Builder under the app's name: the fields hold what its setters take.
package billingsetup;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.PurchasesUpdatedListener;

public final class ClientBuilder {
    private final Context context;
    public PendingPurchasesParams pendingPurchases;
    public PurchasesUpdatedListener listener;

    public ClientBuilder(Context context) {
        this.context = context;
    }

    public BillingClient build() {
        return BillingClient.newBuilder(context).enablePendingPurchases(pendingPurchases).setListener(listener).build();
    }
}
