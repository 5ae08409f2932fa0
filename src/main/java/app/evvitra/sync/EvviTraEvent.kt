package app.evvitra.sync

/** What the editor's view model tells EditActivity: a saved layout read back, or a drum set loaded. */
sealed class EvviTraEvent {
    object UPDATED : EvviTraEvent()
}

/**
 * LoadCallback extends EvviTraEvent outside its body, so an exhaustive when over EvviTraEvent must
 * still name it.
 */
object LoadCallback : EvviTraEvent()
