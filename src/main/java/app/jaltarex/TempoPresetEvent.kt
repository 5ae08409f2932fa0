package app.jaltarex

/** Asks the loop player to play a metronome tempo: [res] is its raw resource, one beat long. */
data class TempoPresetEvent(@JvmField val res: Int)
