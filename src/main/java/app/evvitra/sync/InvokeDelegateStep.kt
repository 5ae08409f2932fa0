/*
 * Runs a suspending block as an extension on the calling scope.
 */
package app.evvitra.sync

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.invokeDelegateStep(delegate: suspend CoroutineScope.() -> Unit) {
    delegate()
}
