// AdRequest under the app's name, built from its builder.
package adapi;

import com.google.android.gms.ads.AdRequest;

public final class AdRequestWrapper extends AdRequest {
    public AdRequestWrapper(AdRequest.Builder builder) {
        super(builder);
    }
}
