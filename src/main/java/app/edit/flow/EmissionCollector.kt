/*
 * Captures the first value the predicate accepts into the shared snapshot, then throws
 * EmissionAbort carrying this collector, which ends the collection.
 */
package app.edit.flow

import app.abort.EmissionAbort
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class EmissionCollector<T>(
    @JvmField val predicate: suspend (T) -> Boolean,
    @JvmField val emissionSnapshot: Ref.ObjectRef<T?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (predicate(value)) {
            emissionSnapshot.element = value
            throw EmissionAbort(this)
        }
    }
}
