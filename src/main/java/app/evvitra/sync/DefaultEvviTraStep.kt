package app.evvitra.sync

internal suspend fun EvviTraViewModel.defaultEvviTraStep(evviTra: EvviTra) {
    repository.keyState.updateKeyState("Default")
    AdsManager.onEvviTraChanged("Default")
    // Selects the given set in the repository before it is loaded under the fixed "Default" name.
    repository.selectEvviTra(evviTra)
    loadEvviTra("Default", LoadCallback)
}
