package app.evvitra.sync

/** (Re)loads the list of available drum set names from the repository. */
internal suspend fun EvviTraViewModel.fetchDrumSetsStep() {
    // Replaces the whole list rather than merging into it.
    cymbals = repository.loadEvviTraNames()
}
