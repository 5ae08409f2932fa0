package settings

import android.content.SharedPreferences
import app.prefs.AppPrefs
import preferences.StoredPreference

/** The preferences under the name the loops screen uses: [volumePref] is the metronome volume, read from [prefs]. */
class AdsManager private constructor() {
    /** The app's SharedPreferences, looked up on each call since this object outlives an Application (as under tests). */
    @JvmField val prefs: SharedPreferences = object : SharedPreferences {
        // Looked up on every access, so a replaced AppPrefs.preferences is always the one read and
        // written.
        private val current get() = AppPrefs.preferences
        override fun getAll(): Map<String, *> = current.all
        override fun getString(key: String?, defValue: String?) = current.getString(key, defValue)
        override fun getStringSet(key: String?, defValues: Set<String>?) = current.getStringSet(key, defValues)
        override fun getInt(key: String?, defValue: Int) = current.getInt(key, defValue)
        override fun getLong(key: String?, defValue: Long) = current.getLong(key, defValue)
        override fun getFloat(key: String?, defValue: Float) = current.getFloat(key, defValue)
        override fun getBoolean(key: String?, defValue: Boolean) = current.getBoolean(key, defValue)
        override fun contains(key: String?) = current.contains(key)
        override fun edit(): SharedPreferences.Editor = current.edit()
        // Listeners go to the instance current at this call; unregistering reaches whichever
        // instance is current then.
        override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) =
            current.registerOnSharedPreferenceChangeListener(listener)
        override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) =
            current.unregisterOnSharedPreferenceChangeListener(listener)
    }

    companion object {
        /**
         * Shares AppPrefs.metronomeVolume's key, so both name one stored value. It reads 1.0f
         * until one is stored.
         */
        @JvmField val volumePref = StoredPreference(AdsManager(), AppPrefs.metronomeVolume.key, 1.0f)
    }
}
