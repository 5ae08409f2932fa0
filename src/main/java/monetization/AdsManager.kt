package monetization

/** The preferences under the name the editor uses: [adStatus] is the remove-ads flag. */
class AdsManager {
    companion object {
        /**
         * Set when the companion is initialised, to the value ads.AdsManager.adStatus holds then.
         */
        @JvmField val adStatus = ads.AdsManager.adStatus
    }
}
