/*
 * Handles billing library results for SubscriptionActivity. Method b serves two product-details
 * queries chosen by callbackIndex: index 0 takes the first product and its first offer and
 * launches the purchase flow, and any other index writes the first pricing phase's price onto the
 * purchase button. Method d passes a non-empty purchase list to the activity's handlePurchases,
 * and method a starts PurchaseCompletionCoroutine, both only when the result's code a is 0. Failed
 * results and empty product lists go to O3.a_2.z instead.
 */
package app.edit.listeners;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.o0_2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import com.drabetor.edit.ui.SubscriptionActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BillingCallbacks implements w1.k_2 {
    /**
     * Read only by b; a and d behave the same for every index.
     */
    public final int callbackIndex;
    public final SubscriptionActivity activity;

    public BillingCallbacks(SubscriptionActivity subscriptionActivity, int i) {
        this.callbackIndex = i;
        this.activity = subscriptionActivity;
    }

    /**
     * Acts only when billingResult.a is 0; any other code is dropped without a message.
     */
    public void a(w1.f_2 billingResult) {
        int i = SubscriptionActivity.$stable;
        SubscriptionActivity subscriptionActivity = this.activity;
        C5.i.f(subscriptionActivity, "this$0");
        C5.i.f(billingResult, "billingResult");
        if (billingResult.a == 0) {
            // The coroutine is built with a null continuation and passed, together with
            // o0_2.e(subscriptionActivity), to M5.v_2.l.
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
                // A non-zero code ends here after passing the result's debug text b to O3.a_2.z.
                if (responseCode != 0) {
                    C5.i.e(debugMessage, "getDebugMessage(...)");
                    O3.a_2.z(debugMessage);
                    return;
                } else if (!arrayList.isEmpty()) {
                    // Only the first returned product and its first subscription offer are used,
                    // even when more come back.
                    ProductDetails productDetails = (ProductDetails) arrayList.get(0);
                    List offers = productDetails.getSubscriptionOfferDetails();
                    ProductDetails.SubscriptionOfferDetails offer;
                    String offerToken;
                    // A missing offer list, offer or token falls back to an empty token, which the
                    // isEmpty check below rejects with IllegalArgumentException instead of
                    // launching a flow.
                    if (offers == null || (offer = (ProductDetails.SubscriptionOfferDetails) offers.get(0)) == null || (offerToken = offer.getOfferToken()) == null) {
                        offerToken = "";
                    }
                    BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                    paramsBuilder.setProductDetails(productDetails);
                    if (TextUtils.isEmpty(offerToken)) {
                        throw new IllegalArgumentException("offerToken can not be empty");
                    }
                    paramsBuilder.setOfferToken(offerToken);
                    ArrayList productParams = new ArrayList<>(Arrays.asList(paramsBuilder.build()));
                    boolean empty = productParams.isEmpty();
                    if (empty) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    // The flow parameters carry just the one product-and-offer pair built above.
                    BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productParams).build();
                    boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                    boolean noExternalId = TextUtils.isEmpty(null);
                    if (hasOldPurchase && !noExternalId) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    BillingClient client = subscriptionActivity.billingClient;
                    // launchBillingFlow takes the activity as well as the parameters, because the
                    // purchase screen is shown over it.
                    if (client != null) {
                        client.launchBillingFlow(subscriptionActivity, flowParams);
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
                    // Price display path: nothing is launched, and only the first offer's first
                    // pricing phase is read.
                    List offers = ((ProductDetails) arrayList.get(0)).getSubscriptionOfferDetails();
                    ProductDetails.SubscriptionOfferDetails offer;
                    ProductDetails.PricingPhase pricingPhase = null;
                    // A missing offer list, offer or pricing phases object leaves pricingPhase
                    // null.
                    List pricingPhases = (offers == null || (offer = (ProductDetails.SubscriptionOfferDetails) offers.get(0)) == null || offer.getPricingPhases() == null) ? null : offer.getPricingPhases().getPricingPhaseList();
                    if (pricingPhases != null) {
                        pricingPhase = (ProductDetails.PricingPhase) pricingPhases.get(0);
                    }
                    TextView view = subscriptionActivity.buttonPurchase;
                    if (view != null) {
                        String price = pricingPhase != null ? pricingPhase.getFormattedPrice() : null;
                        // For a formatted price of 4.99 the button reads 4.99/Month.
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

    /**
     * Purchases are handled only when the code a is 0 and at least one purchase arrived; if either
     * check fails, the list is not used.
     */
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
