package app.sounds

import app.jaltarex.SoundLibrary

/**
 * The returned path becomes a pad's sound path when the pad is placed (Views.cymbalData).
 */
object SoundFiles {
    /** The sample file of a named sound. */
    fun pathFor(name: String): String = SoundLibrary.getFileName(name)
}
