package androidx.lifecycle

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/**
 * lifecycle-runtime-ktx 2.4's flowWithLifecycle, which the served 2.3.1 lacks: passes the flow's
 * values on while the lifecycle is at least minActiveState (collection pauses below it).
 */
fun <T> Flow<T>.flowWithLifecycle(lifecycle: Lifecycle, minActiveState: Lifecycle.State = Lifecycle.State.STARTED): Flow<T> = callbackFlow {
    // Lifecycle 2.4 restarts collection instead, and ends the flow on destroy.
    launch { lifecycle.whenStateAtLeast(minActiveState) { this@flowWithLifecycle.collect { send(it) } } }
    awaitClose()
}
