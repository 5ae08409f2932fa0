package app.data

import android.content.SharedPreferences
import app.prefs.AppPrefs
import preferences.StoredPreference

/** The preferences under the name the editor and the settings dialog use: rate prompt, kit choice, pitch. */
object AdsManager {
    /**
     * The same preference object as AppPrefs.hasSupported; a write through either name shows in
     * both.
     */
    @JvmField val ratePromptDone = AppPrefs.hasSupported

    /** When the rate prompt was last put off, in milliseconds. */
    @JvmField val ratePromptTime = StoredPreference(this, "ratePromptTime", 0L)

    /** Kit A is chosen (true) or kit B. */
    @JvmField val alternateKit = StoredPreference(this, "alternateKit", true)

    @JvmField val globalPitch = AppPrefs.soundVolume

    /**
     * A new editor on each call; its changes stay unsaved until apply or commit.
     */
    fun editor(): SharedPreferences.Editor = AppPrefs.preferences.edit()
}
