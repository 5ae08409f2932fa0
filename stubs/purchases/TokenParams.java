// AcknowledgePurchaseParams under the app's name; the int argument is an unused merged-class tag.
package purchases;

import com.android.billingclient.api.AcknowledgePurchaseParams;

public final class TokenParams extends AcknowledgePurchaseParams {
    public String purchaseToken;

    public TokenParams(int tag) {
    }
}
