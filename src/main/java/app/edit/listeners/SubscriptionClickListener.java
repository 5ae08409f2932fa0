/*
 * Click handling for SubscriptionActivity, chosen by action. Action 0 queries product details for
 * the remove_ads subscription when the billing client is ready, and BillingCallbacks variant 0
 * launches the purchase from the result; when the client is not ready, it builds a new client and
 * starts connecting. Action 1 closes the activity, and any other action opens a fixed web address.
 */
package app.edit.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;

import com.drabetor.edit.ui.SubscriptionActivity;

import java.util.ArrayList;

import app.ui.dispatch.TaggedDispatcher;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final int action;
    public final SubscriptionActivity activity;

    public SubscriptionClickListener(SubscriptionActivity subscriptionActivity, int i) {
        this.action = i;
        this.activity = subscriptionActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SubscriptionActivity subscriptionActivity = this.activity;
                int i = SubscriptionActivity.$stable;
                BillingClient client = subscriptionActivity.billingClient;
                // Without a billingClient the click ends in an exception rather than connecting.
                if (client == null) {
                    C5.i.k("billingClient");
                    throw null;
                } else if (client.isReady()) {
                    ArrayList arrayList = new ArrayList();
                    // One query entry: "remove_ads" and "subs" go into fields a and b of a V3.v_2,
                    // and the list holds what its a() returns.
                    V3.v_2 product = new V3.v_2();
                    product.a = "remove_ads";
                    product.b = "subs";
                    arrayList.add(product.a());
                    QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
                    paramsBuilder.setProductList(arrayList);
                    if (arrayList.isEmpty()) {
                        throw new IllegalArgumentException("Product list must be set to a non empty list.");
                    }
                    QueryProductDetailsParams queryParams = paramsBuilder.build();
                    BillingClient readyClient = subscriptionActivity.billingClient;
                    if (readyClient != null) {
                        // The field is read again rather than reusing client, and the reply goes
                        // to BillingCallbacks variant 0.
                        readyClient.queryProductDetailsAsync(queryParams, new BillingCallbacks(subscriptionActivity, 0));
                        return;
                    } else {
                        C5.i.k("billingClient");
                        throw null;
                    }
                } else {
                    // Not connected yet: build a fresh client and start the connection
                    a0.f_2 clientBuilder = new a0.f_2(subscriptionActivity);
                    // The new client replaces the activity's field before startConnection, so
                    // later clicks check this client's readiness; this click itself queries
                    // nothing.
                    clientBuilder.a = new a0.y_2();
                    clientBuilder.c = subscriptionActivity;
                    (subscriptionActivity.billingClient = clientBuilder.a()).startConnection(new TaggedDispatcher(subscriptionActivity, 25));
                    return;
                }
            case 1:
                SubscriptionActivity subscriptionActivity2 = this.activity;
                int i2 = SubscriptionActivity.$stable;
                C5.i.f(subscriptionActivity2, "this$0");
                // Closes the screen without any billing work.
                subscriptionActivity2.finish();
                return;
            default:
                Activity activity = this.activity;
                int i3 = SubscriptionActivity.$stable;
                C5.i.f(activity, "this$0");
                try {
                    // On a device with no app for ACTION_VIEW the call throws
                    // ActivityNotFoundException, which is caught, so the click does nothing.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.appmaker.example/termsofservice.html")));
                    return;
                } catch (ActivityNotFoundException unused) {
                    return;
                }
        }
    }
}
