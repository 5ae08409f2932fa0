package app.evvitra.sync

import app.model.cymbals.CymbalData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The step as the block callers launch: SaveAllStep(viewModel, items, null). */
class SaveAllStep(val viewModel: EvviTraViewModel, val items: ArrayList<CymbalData>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveAllStep(items)
}

suspend fun EvviTraViewModel.saveAllStep(items: ArrayList<CymbalData>) {
    // The named set is made the current one, so its rows and its file are saved under that name.
    repository.selectEvviTra(items)
    repository.saveEvviTra(items)
    // Local state is updated only after the repository save returns; if the save throws, it stays
    // unchanged.
    updateCymbals(items)
}
