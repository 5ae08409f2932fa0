package app.prefs

import android.content.Context
import android.content.SharedPreferences
import app.core.AppContext
import preferences.StoredPreference

/**
 * The app's preferences, kept in one SharedPreferences file. The other preference objects
 * (prefs/ads/monetization/data/settings AdsManager, app.data.AdsManager, Settings, AppSettings,
 * PromptTimes, AdStatus) hand on to the values declared here or declare their own in the same file.
 */
object AppPrefs {
    /**
     * Looked up on each read rather than cached. The platform returns one instance per file name,
     * so every holder shares one store. The key strings are what persist: renaming a property
     * keeps its data, while changing a key loses it.
     */
    val preferences: SharedPreferences
        get() = AppContext.get().getSharedPreferences("drum_kit", Context.MODE_PRIVATE)

    /** The remove-ads subscription is owned. */
    @JvmField val isPremium = StoredPreference(this, "removeAds", false)

    /** The user rated the app or dismissed the rate prompt for good. */
    @JvmField val hasSupported = StoredPreference(this, "ratePromptDone", false)

    /** How many times the app was started. */
    @JvmField val openCount = StoredPreference(this, "openCount", 0)

    /** Volume of the metronome and loops, 0 to 1. */
    @JvmField val metronomeVolume = StoredPreference(this, "metronomeVolume", 1.0f)

    /** Pitch (playback rate) of every pad, 1 is the recorded pitch. */
    @JvmField val soundVolume = StoredPreference(this, "globalPitch", 1.0f)
}
