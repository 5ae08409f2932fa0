package app.jaltarex

/** Asks the loop player to play a loop preset: [res] is its raw resource. */
data class SoundPresetEvent(@JvmField val res: Int)
