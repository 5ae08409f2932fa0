// QueryProductDetailsParams.Product.Builder under its obfuscated name: a is the product id, b the
// product type, and a() builds the product.
package V3;

import com.android.billingclient.api.QueryProductDetailsParams;

public final class v_2 {
    public String a;
    public String b;

    public QueryProductDetailsParams.Product a() {
        return QueryProductDetailsParams.Product.newBuilder().setProductId(a).setProductType(b).build();
    }
}
