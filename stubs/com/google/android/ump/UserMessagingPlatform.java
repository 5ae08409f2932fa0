// Stand-in for Google's User Messaging Platform (consent), which no registry serves. It answers at
// once (synchronously): the consent info update succeeds, the consent status is NOT_REQUIRED (1),
// and the privacy options form is dismissed with no error.
// Test hooks: consentStatus sets the status ConsentInformation reports (3 is OBTAINED), and
// formError the error the privacy options form reports; set them back after the test.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    /** Test hook: the consent status reported (1 NOT_REQUIRED unless a test sets another). */
    public static int consentStatus = 1;
    /** Test hook: the error the privacy options form reports (none unless a test sets one). */
    public static FormError formError;

    private static final ConsentInformation CONSENT_INFORMATION = new ConsentInformation();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return CONSENT_INFORMATION;
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(formError);
    }
}
