/*
 * Sends each view-model event to the activity's handler, collecting only while the activity is at
 * least STARTED; collectLatest cancels an unfinished handler when a newer event arrives.
 */
package app.evvitra.sync

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.drabetor.edit.ui.edit.EditActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ObserveActivityCoroutine(val activity: EditActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        activity.viewModel.events
            .flowWithLifecycle(activity.lifecycle, Lifecycle.State.STARTED)
            .collectLatest { event -> activity.handleEvviTraEvent(event) }
    }
}
