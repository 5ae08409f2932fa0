package app.evvitra.sync

internal suspend fun EvviTraViewModel.selectEvviTraStep(evviTraName: String) {
    repository.keyState.updateKeyState(evviTraName)
    AdsManager.onEvviTraChanged(evviTraName)
    // Key state and the ads notice are updated before loading starts.
    loadEvviTra(evviTraName, LoadCallback)
}
