// BillingResult under the app's name, with its code and message as fields.
package billing;

import com.android.billingclient.api.BillingResult;

public final class BillingOutcome {
    public final int responseCode;
    public final String debugMessage;

    public BillingOutcome(BillingResult result) {
        this.responseCode = result.getResponseCode();
        this.debugMessage = result.getDebugMessage();
    }
}
