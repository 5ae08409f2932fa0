// AdError under the app's name.
package errors;

import com.google.android.gms.ads.AdError;

public final class AdFailure extends AdError {
    public AdFailure(AdError error) {
        super(error.getCode(), error.getMessage(), error.getDomain());
    }
}
