package data

import app.prefs.Settings
import status.AdStatus

/** The preferences under the name the play buttons use: [status] is the remove-ads flag, [load] sets the current drum set. */
class AdsManager {
    companion object {
        @JvmField val instance = AdsManager()

        /**
         * Set once when the companion is initialised, to the value ads.AdsManager.adStatus holds
         * then.
         */
        @JvmField val status: AdStatus = ads.AdsManager.adStatus

        /**
         * Writes the name to Settings.currentEvviTra without checking it.
         */
        @JvmStatic fun load(name: String) {
            Settings.currentEvviTra = name
        }
    }
}
