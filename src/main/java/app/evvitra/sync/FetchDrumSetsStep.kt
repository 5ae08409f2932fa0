package app.evvitra.sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The step as the block callers launch: FetchDrumSetsStep(viewModel, null). */
class FetchDrumSetsStep(val viewModel: EvviTraViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchDrumSetsStep()
}

/** (Re)loads the list of available drum set names from the repository. */
internal suspend fun EvviTraViewModel.fetchDrumSetsStep() {
    // Replaces the whole list rather than merging into it.
    cymbals = repository.loadEvviTraNames()
}
