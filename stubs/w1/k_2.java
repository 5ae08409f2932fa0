// The acknowledge, product-details and purchases response listeners of Play Billing under their
// obfuscated merged name: a, b and d receive each result handed on as an f_2.
package w1;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.ArrayList;
import java.util.List;

public interface k_2 extends AcknowledgePurchaseResponseListener, ProductDetailsResponseListener, PurchasesResponseListener {
    void a(f_2 billingResult);

    void b(f_2 billingResult, ArrayList productDetailsList);

    void d(f_2 billingResult, List purchases);

    @Override
    default void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        a(new f_2(billingResult));
    }

    @Override
    default void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        b(new f_2(billingResult), new ArrayList<>(productDetailsList));
    }

    @Override
    default void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        d(new f_2(billingResult), purchases);
    }
}
