// AdRequest.Builder under the app's name; the int argument is an unused merged-class tag.
package requests;

import com.google.android.gms.ads.AdRequest;

public final class AdRequestBuilder extends AdRequest.Builder {
    public AdRequestBuilder(int tag) {
    }
}
