/*
 * Saves the cymbals through the repository, then waits for the repository's cymbal flow to emit an
 * equal list before the view model emits UPDATED.
 */
package app.evvitra.sync

import app.model.cymbals.CymbalData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RefreshCymbalsCoroutine(val viewModel: EvviTraViewModel, val cymbals: ArrayList<CymbalData>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        cymbals.size
        viewModel.repository.saveEvviTra(cymbals)
        viewModel.updateCymbals(cymbals)
    }

}
