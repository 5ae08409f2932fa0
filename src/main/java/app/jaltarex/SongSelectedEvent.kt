package app.jaltarex

/** Asks the loop player to play a device song on repeat. */
data class SongSelectedEvent(@JvmField val songPath: String)
