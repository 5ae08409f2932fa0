package status

import preferences.StoredPreference

/** A yes/no preference read under the names its callers use; for the ads it is the remove-ads flag. */
class AdStatus(private val flag: StoredPreference<Boolean>) {
    /**
     * All four read the same flag; only the name differs.
     */
    fun isAdFree() = flag.get()

    fun isAvailable() = flag.get()

    fun isLoaded() = flag.get()

    fun isUnlocked() = flag.get()

    /**
     * Writes that same flag, so it changes isAdFree too.
     */
    fun setLoaded(value: Boolean) = flag.set(value)
}
