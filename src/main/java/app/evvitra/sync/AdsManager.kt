package app.evvitra.sync

import app.prefs.Settings

/** The preferences under the name the drum-set steps use: a chosen set becomes the current one. */
object AdsManager {
    /**
     * The name is stored as given, with no check that such a set exists.
     */
    fun onEvviTraChanged(name: String) {
        Settings.currentEvviTra = name
    }
}
