package connection;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.List;

import app.edit.listeners.PlayStateHandler;
import app.promo.RemoveAdsPurchaseCheck;
import coroutines.CoroutineLauncher;

/**
 * The play screen's start-up check: once the billing client in {@code d_2.g} connects, the owned
 * subscriptions are asked for and checked by RemoveAdsPurchaseCheck on the activity's lifecycle
 * scope, which tells the handler whether ads are removed. The int and boolean are unused tags of
 * the merged class.
 */
public final class BillingStateListener implements BillingClientStateListener, PurchasesResponseListener {
    public final LifecycleOwner owner;
    public final PlayStateHandler handler;

    public BillingStateListener(LifecycleOwner owner, PlayStateHandler handler, int tag, boolean flag) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Response code 0 is the billing library's OK. On any other setup result nothing is
        // queried, and the handler is not told.
        if (billingResult.getResponseCode() == 0) {
            com.bumptech.glide.d_2.g.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), this);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        // The check runs on the owner's lifecycle scope, so it is cancelled if the owner is
        // destroyed before it finishes.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, new RemoveAdsPurchaseCheck(purchases, handler, null), 3);
    }
}
