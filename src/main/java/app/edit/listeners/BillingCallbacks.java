package app.edit.listeners;

import android.text.TextUtils;
import android.widget.TextView;


import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.drabetor.edit.ui.SubscriptionActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import coroutines.Builders;
import androidx.lifecycle.LifecycleOwnerKt;
import toasts.Messages;

public final class BillingCallbacks implements AcknowledgePurchaseResponseListener, ProductDetailsResponseListener, PurchasesResponseListener {
    public final int callbackIndex;
    public final SubscriptionActivity activity;

    public BillingCallbacks(SubscriptionActivity subscriptionActivity, int i) {
        this.callbackIndex = i;
        this.activity = subscriptionActivity;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        int i = SubscriptionActivity.$stable;
        SubscriptionActivity subscriptionActivity = this.activity;
        Intrinsics.checkNotNullParameter(subscriptionActivity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() == 0) {
            Builders.launch(LifecycleOwnerKt.getLifecycleScope(subscriptionActivity), null, new PurchaseCompletionCoroutine(subscriptionActivity, null), 3);
        }
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {
        int i = this.callbackIndex;
        SubscriptionActivity subscriptionActivity = this.activity;
        switch (i) {
            case 0: {
                int i2 = SubscriptionActivity.$stable;
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                int responseCode = billingResult.getResponseCode();
                String debugMessage = billingResult.getDebugMessage();
                if (responseCode != 0) {
                    Intrinsics.checkNotNullExpressionValue(debugMessage, "getDebugMessage(...)");
                    Messages.showError(debugMessage);
                    return;
                } else if (!productDetailsList.isEmpty()) {
                    ProductDetails productDetails = (ProductDetails) productDetailsList.get(0);
                    List offers = productDetails.getSubscriptionOfferDetails();
                    ProductDetails.SubscriptionOfferDetails offer;
                    String offerToken;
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
                    BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productParams).build();
                    boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                    boolean noExternalId = TextUtils.isEmpty(null);
                    if (hasOldPurchase && !noExternalId) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    BillingClient client = subscriptionActivity.billingClient;
                    if (client != null) {
                        client.launchBillingFlow(subscriptionActivity, flowParams);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                } else {
                    Messages.showError("Product not found");
                    return;
                }
            }
            default: {
                int i2 = SubscriptionActivity.$stable;
                Intrinsics.checkNotNullParameter(subscriptionActivity, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                if (billingResult.getResponseCode() != 0) {
                    String debugMessage = billingResult.getDebugMessage();
                    Intrinsics.checkNotNullExpressionValue(debugMessage, "getDebugMessage(...)");
                    Messages.showError(debugMessage);
                } else if (!productDetailsList.isEmpty()) {
                    List offers = ((ProductDetails) productDetailsList.get(0)).getSubscriptionOfferDetails();
                    ProductDetails.SubscriptionOfferDetails offer;
                    ProductDetails.PricingPhase pricingPhase = null;
                    List pricingPhases = (offers == null || (offer = (ProductDetails.SubscriptionOfferDetails) offers.get(0)) == null || offer.getPricingPhases() == null) ? null : offer.getPricingPhases().getPricingPhaseList();
                    if (pricingPhases != null) {
                        pricingPhase = (ProductDetails.PricingPhase) pricingPhases.get(0);
                    }
                    TextView view = subscriptionActivity.buttonPurchase;
                    if (view != null) {
                        String price = pricingPhase != null ? pricingPhase.getFormattedPrice() : null;
                        view.setText(String.format("%s/Month", Arrays.copyOf(new Object[]{price}, 1)));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("buttonPurchase");
                    throw null;
                } else {
                    Messages.showError("Product not found");
                }
                return;
            }
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        int i = SubscriptionActivity.$stable;
        SubscriptionActivity subscriptionActivity = this.activity;
        Intrinsics.checkNotNullParameter(subscriptionActivity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(list, "purchases");
        if (billingResult.getResponseCode() == 0 && !list.isEmpty()) {
            subscriptionActivity.handlePurchases(list);
        }
    }
}
