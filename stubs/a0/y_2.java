// PendingPurchasesParams under its obfuscated name.
package a0;

import com.android.billingclient.api.PendingPurchasesParams;

public final class y_2 extends PendingPurchasesParams {
}
