/*
 * Switches the view model to the set named "Default", and wraps that switch in a class that
 * callers can launch as a coroutine block.
 */
package app.evvitra.sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The step as the block callers launch: DefaultEvviTraStep(viewModel, style, null). */
class DefaultEvviTraStep(val viewModel: EvviTraViewModel, val evviTra: EvviTra, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.defaultEvviTraStep(evviTra)
}

internal suspend fun EvviTraViewModel.defaultEvviTraStep(evviTra: EvviTra) {
    repository.keyState.updateKeyState("Default")
    AdsManager.onEvviTraChanged("Default")
    // Unlike the named-set step, this one also loads cymbals for the passed type before loading
    // the set.
    repository.loadCymbalsForType(evviTra)
    loadEvviTra("Default", LoadCallback)
}
