package app.views

import app.model.cymbals.CymbalData
import app.prefs.Settings
import app.sounds.CymbalSounds
import app.sounds.SoundFiles
import widget.CymbalView

object Views {
    /** The data of a pad just placed on the editor's canvas: the sound of its image, its size and place in the window, its layer. */
    @JvmStatic
    fun cymbalData(view: CymbalView, background: Int, index: Int): CymbalData {
        val location = IntArray(2)
        // These are window coordinates, not relative to the parent, and the pad is stored at this
        // position.
        view.getLocationInWindow(location)
        val sounds = if (Settings.usePrimarySounds) CymbalSounds.primarySounds else CymbalSounds.alternateSounds
        // Throws NoSuchElementException when no sound of the chosen kit has this image.
        val sound = sounds.first { it.resId == background }
        // Volume and pitch start at 1, the recorded level and pitch.
        return CymbalData(view.id, sound.name, SoundFiles.pathFor(sound.name), background, view.width, view.height,
            location[0], location[1], index, 1f, 1f, Settings.currentEvviTra)
    }
}
