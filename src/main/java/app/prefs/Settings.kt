package app.prefs

import preferences.StoredPreference

/** The preferences under the name the drum-set repository uses: the current drum set and the kit choice. */
object Settings {
    /**
     * Falls back to "Default" when no set was ever chosen. That is the name toCymbalData gives the
     * built-in kit's pads.
     */
    private val currentSet = StoredPreference(this, "currentEvviTra", "Default")

    /**
     * This is the same file as AppPrefs, so values set through either object are seen by both.
     */
    val preferences get() = AppPrefs.preferences

    /** Name of the drum set the kit shows. */
    var currentEvviTra: String
        get() = currentSet.get()
        set(value) = currentSet.set(value)

    /** Kit A (the primary sounds) is chosen over kit B. */
    val usePrimarySounds: Boolean get() = app.data.AdsManager.alternateKit.get()
}
