package preferences

import app.prefs.AppPrefs

/**
 * One of the app's preferences: the value under [key] in the app's SharedPreferences
 * ([AppPrefs.preferences]), or [default] while none is stored. [owner] is the preferences object
 * that declares it.
 */
class StoredPreference<T>(@JvmField val owner: Any, @JvmField val key: String, private val default: T) {

    @Suppress("UNCHECKED_CAST")
    fun get(): T {
        val preferences = AppPrefs.preferences
        // The stored type follows the default's runtime type. A null default falls to getString,
        // so T must then be String?. A key stored under another type throws ClassCastException.
        return when (default) {
            is Boolean -> preferences.getBoolean(key, default)
            is Int -> preferences.getInt(key, default)
            is Long -> preferences.getLong(key, default)
            is Float -> preferences.getFloat(key, default)
            else -> preferences.getString(key, default as String?)
        } as T
    }

    fun set(value: T) {
        val editor = AppPrefs.preferences.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value as String?)
        }
        // apply writes to disk in the background, but a get right after already sees the new
        // value.
        editor.apply()
    }

    fun update(value: T) = set(value)
}
