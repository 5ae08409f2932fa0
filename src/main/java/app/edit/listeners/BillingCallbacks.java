package app.edit.listeners;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.o0_2;

import com.drabetor.edit.ui.SubscriptionActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BillingCallbacks implements w1.k_2 {
    public final int callbackIndex;
    public final SubscriptionActivity activity;

    public BillingCallbacks(SubscriptionActivity subscriptionActivity, int i) {
        this.callbackIndex = i;
        this.activity = subscriptionActivity;
    }

    public void a(w1.f_2 billingResult) {
        int i = SubscriptionActivity.$stable;
        SubscriptionActivity subscriptionActivity = this.activity;
        C5.i.f(subscriptionActivity, "this$0");
        C5.i.f(billingResult, "billingResult");
        if (billingResult.a == 0) {
            M5.v_2.l(o0_2.e(subscriptionActivity), null, new PurchaseCompletionCoroutine(subscriptionActivity, null), 3);
        }
    }

    public void b(w1.f_2 billingResult, ArrayList arrayList) {
        int i = this.callbackIndex;
        SubscriptionActivity subscriptionActivity = this.activity;
        switch (i) {
            case 0: {
                int i2 = SubscriptionActivity.$stable;
                C5.i.f(billingResult, "billingResult");
                int responseCode = billingResult.a;
                String debugMessage = billingResult.b;
                if (responseCode != 0) {
                    C5.i.e(debugMessage, "getDebugMessage(...)");
                    O3.a_2.z(debugMessage);
                    return;
                } else if (!arrayList.isEmpty()) {
                    w1.j_2 productDetails = (w1.j_2) arrayList.get(0);
                    List offers = productDetails.h;
                    w1.i offer;
                    String offerToken;
                    if (offers == null || (offer = (w1.i) offers.get(0)) == null || (offerToken = offer.a) == null) {
                        offerToken = "";
                    }
                    m3.a_2 paramsBuilder = new m3.a_2(9);
                    paramsBuilder.u = productDetails;
                    if (productDetails.a() != null) {
                        productDetails.a().getClass();
                        String defaultToken = productDetails.a().a;
                        if (defaultToken != null) {
                            paramsBuilder.v = defaultToken;
                        }
                    }
                    if (TextUtils.isEmpty(offerToken)) {
                        throw new IllegalArgumentException("offerToken can not be empty");
                    }
                    paramsBuilder.v = offerToken;
                    ArrayList productParams = new ArrayList<>(a.a_2.s(new w1.d_2(paramsBuilder)));
                    boolean empty = productParams.isEmpty();
                    if (empty) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    productParams.forEach(new w1.v_2());
                    w1.e_2 flowParams = new w1.e_2();
                    flowParams.a = !empty && !((w1.d_2) productParams.get(0)).a.b.optString("packageName").isEmpty();
                    boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                    boolean noExternalId = TextUtils.isEmpty(null);
                    if (hasOldPurchase && !noExternalId) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    flowParams.b = new a0.q_2();
                    flowParams.d = new ArrayList<>();
                    flowParams.c = com.google.android.gms.internal.play_billing.B_2.l(productParams);
                    w1.b_2 client = subscriptionActivity.billingClient;
                    if (client != null) {
                        client.d(subscriptionActivity, flowParams);
                        return;
                    } else {
                        C5.i.k("billingClient");
                        throw null;
                    }
                } else {
                    O3.a_2.z("Product not found");
                    return;
                }
            }
            default: {
                int i2 = SubscriptionActivity.$stable;
                C5.i.f(subscriptionActivity, "this$0");
                C5.i.f(billingResult, "billingResult");
                if (billingResult.a != 0) {
                    String debugMessage = billingResult.b;
                    C5.i.e(debugMessage, "getDebugMessage(...)");
                    O3.a_2.z(debugMessage);
                } else if (!arrayList.isEmpty()) {
                    List offers = ((w1.j_2) arrayList.get(0)).h;
                    w1.i offer;
                    w1.h_2 pricingPhase = null;
                    ArrayList pricingPhases = (offers == null || (offer = (w1.i) offers.get(0)) == null || offer.b == null) ? null : offer.b.a;
                    if (pricingPhases != null) {
                        pricingPhase = (w1.h_2) pricingPhases.get(0);
                    }
                    TextView view = subscriptionActivity.buttonPurchase;
                    if (view != null) {
                        String price = pricingPhase != null ? pricingPhase.a : null;
                        view.setText(String.format("%s/Month", Arrays.copyOf(new Object[]{price}, 1)));
                        return;
                    }
                    C5.i.k("buttonPurchase");
                    throw null;
                } else {
                    O3.a_2.z("Product not found");
                }
                return;
            }
        }
    }

    @Override
    public void d(w1.f_2 billingResult, List list) {
        int i = SubscriptionActivity.$stable;
        SubscriptionActivity subscriptionActivity = this.activity;
        C5.i.f(subscriptionActivity, "this$0");
        C5.i.f(billingResult, "billingResult");
        C5.i.f(list, "purchases");
        if (billingResult.a == 0 && !list.isEmpty()) {
            subscriptionActivity.handlePurchases(list);
        }
    }
}
