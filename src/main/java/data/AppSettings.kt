package data

import app.prefs.AppPrefs
import preferences.StoredPreference

/** The preferences under the name the seek bars use: the loops' volume slider and the track volume. */
object AppSettings {
    val playbackSpeed = AppPrefs.metronomeVolume

    /**
     * Reads 1.0f until a value is first stored under trackVolume.
     */
    val trackVolume = StoredPreference(this, "trackVolume", 1.0f)
}
