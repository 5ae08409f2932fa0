package app.sounds

import app.jaltarex.Presets
import app.jaltarex.NamedResource

/** The kit tables the drum styles draw on: kit A and kit B sounds, and the pads whose drums follow the style. */
object CymbalSounds {
    @Suppress("UNCHECKED_CAST")
    val primarySounds get() = (Presets.KIT_A_SOUNDS as Lazy<List<NamedResource>>).value
    @Suppress("UNCHECKED_CAST")
    val alternateSounds get() = (Presets.KIT_B_SOUNDS as Lazy<List<NamedResource>>).value
    /**
     * Each getter forces its lazy. This one throws ClassCastException if the value is not an
     * IntArray.
     */
    val replaceableIds get() = (Presets.DRUM_PAD_IDS as Lazy<*>).value as IntArray
}
