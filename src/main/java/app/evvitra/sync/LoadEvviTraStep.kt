/*
 * Passes a set name to the repository's updateEvviTra and suspends until it returns.
 */
package app.evvitra.sync

internal suspend fun EvviTraViewModel.loadEvviTraStep(evviTraName: String) {
    repository.updateEvviTra(evviTraName)
}
