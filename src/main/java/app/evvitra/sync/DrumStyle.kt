package app.evvitra.sync

/** The default kits the drum-set menu offers; the editor's files also name it EvviTra and CymbalType. */
enum class DrumStyle { Rock, Metal, Jazz }

/**
 * Aliases only: EvviTra, CymbalType and DrumStyle are one type.
 */
typealias EvviTra = DrumStyle
typealias CymbalType = DrumStyle
