package app.evvitra.sync

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal suspend fun EvviTraViewModel.refreshLaunchStep() {
    // the launched child and the collector share this step's scope
    coroutineScope {
        // The child is cancelled or awaited with this step, so the step returns only once both
        // collections end.
        launch {
            repository.isSynced.collect { _ -> }
        }
        repository.isSynced.collectLatest { }
    }
}
