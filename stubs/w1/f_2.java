// BillingResult under its obfuscated name: a is the response code, b the debug message.
package w1;

import com.android.billingclient.api.BillingResult;

public final class f_2 {
    public final int a;
    public final String b;

    public f_2(BillingResult result) {
        this.a = result.getResponseCode();
        this.b = result.getDebugMessage();
    }
}
