/*
 * Switches the view model to a named set, and wraps that switch in a class that callers can launch
 * as a coroutine block.
 */
package app.evvitra.sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The step as the block callers launch: SelectEvviTraStep(viewModel, name, null). */
class SelectEvviTraStep(val viewModel: EvviTraViewModel, val evviTraName: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.selectEvviTraStep(evviTraName)
}

internal suspend fun EvviTraViewModel.selectEvviTraStep(evviTraName: String) {
    // The key state and ads are updated before loading, so both already hold the new name when
    // loadEvviTra runs.
    repository.keyState.updateKeyState(evviTraName)
    AdsManager.onEvviTraChanged(evviTraName)
    loadEvviTra(evviTraName, LoadCallback)
}
