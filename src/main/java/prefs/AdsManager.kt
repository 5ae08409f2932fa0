package prefs

import app.prefs.AppPrefs
import app.prefs.Settings
import preferences.StoredPreference

/** The preferences under the name the play screens use: the remove-ads flag, the last play-menu tab, the current drum set. */
class AdsManager {
    companion object {
        @JvmField val removeAdsPref = AppPrefs.isPremium

        /**
         * Reads 0 until a tab index is stored under "lastTab".
         */
        @JvmField val lastTabPref = StoredPreference(this, "lastTab", 0)

        @JvmStatic fun currentId() = Settings.currentEvviTra
    }
}
