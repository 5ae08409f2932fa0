package ads

import app.prefs.AppPrefs
import status.AdStatus

/** The preferences under the name the ad listeners use: [adStatus] is ad-free once ads are removed. */
class AdsManager {
    companion object {
        /**
         * Built once, when the companion is first loaded, around AppPrefs.isPremium.
         */
        @JvmField val adStatus = AdStatus(AppPrefs.isPremium)
    }
}
