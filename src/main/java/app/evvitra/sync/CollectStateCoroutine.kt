/*
 * Suspends collecting the repository's drum-set key and ignores every value it receives.
 */
package app.evvitra.sync

import kotlinx.coroutines.flow.collectLatest

class CollectStateCoroutine(val viewModel: EvviTraViewModel) {
    suspend fun run() {
        viewModel.repository.keyState.collectLatest { }
    }
}
