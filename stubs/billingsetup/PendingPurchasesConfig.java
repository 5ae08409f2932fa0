// PendingPurchasesParams under the app's name.
package billingsetup;

import com.android.billingclient.api.PendingPurchasesParams;

public final class PendingPurchasesConfig extends PendingPurchasesParams {
}
