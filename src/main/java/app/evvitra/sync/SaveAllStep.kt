package app.evvitra.sync

suspend fun EvviTraViewModel.saveAllStep(items: ArrayList<Cymbal?>) {
    repository.saveEvviTra(items)
    // Local state is updated only after the repository save returns; if the save throws, it stays
    // unchanged.
    updateCymbals(items)
}
