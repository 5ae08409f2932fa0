package app.edit.flow

import flowinternal.AbstractSharedFlow
import flowinternal.ChannelFlowOperatorImpl
import flowinternal.FusibleFlow
import flowinternal.NULL

import kotlinx.atomicfu.atomic
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

@Suppress("UNCHECKED_CAST")
class StateFlowImpl<T>(initialState: Any) : AbstractSharedFlow<StateFlowSlot>(), MutableStateFlow<T>, CusCoreFlow<T>, FusibleFlow<T> {
    private val _state = atomic(initialState) // T | NULL
    @JvmField
    var sequence = 0 // serializes updates, value update is in process when sequence is odd

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        val slot = allocateSlot()
        try {
            val collectorJob = coroutineContext[Job]
            var oldState: Any? = null // previously emitted T!! | NULL (null -- nothing emitted yet)
            // The loop is arranged so that it starts delivering values without waiting for first "update" signal
            // Loop is conflated on new updates
            while (true) {
                // Here the coroutine could have waited for a while to be dispatched,
                // so we use the most recent state here to ensure the best possible conflation of stale values
                val newState = _state.value
                // always check for cancellation
                collectorJob?.ensureActive()
                // Conflate value emissions using equality
                if (oldState == null || oldState != newState) {
                    // The sentinel is turned back into null before it reaches the collector.
                    collector.emit(NULL.unbox(newState))
                    oldState = newState
                }
                // Note: if awaitPending is cancelled, then it bails out of this loop and calls freeSlot
                if (!slot.takePending()) { // try fast-path without suspending
                    slot.awaitPending() // only suspend for new values when needed
                }
            }
        } finally {
            // This also runs on cancellation, because the loop only ends through an exception.
            freeSlot(slot)
        }
    }

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: Int): CusCoreFlow<T> {
        // state flow is always conflated so additional conflation does not have any effect
        if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == 2 || (capacity == 0 || capacity == -3) && onBufferOverflow == 1) return this
        // Every other combination of capacity and overflow gets a channel-backed operator.
        return ChannelFlowOperatorImpl(this, context, capacity, onBufferOverflow)
    }

    override fun createSlot() = StateFlowSlot()
    override fun createSlotArray(): Array<StateFlowSlot?> = arrayOfNulls(2)

    override suspend fun emit(value: T) {
        updateState(value)
    }

    // T | NULL
    fun updateState(newValue: Any?) {
        // Null is stored as NULL, so the state is never null and the equality check also covers a
        // null value.
        val newState = newValue ?: NULL
        var curSequence: Int
        var curSlots: Array<StateFlowSlot?>? // benign race
        synchronized(this) {
            val oldState = _state.value
            // An equal value changes neither the sequence nor any slot, so collectors are not
            // woken.
            if (oldState == newState) return // Don't do anything if value is the same
            _state.value = newState
            curSequence = sequence
            if (curSequence and 1 == 0) { // even sequence means quiescent state flow (no ongoing update)
                curSequence++ // make it odd
                sequence = curSequence
            } else { // update is already in process, notify it, and return
                // Another emitter is already running the notify loop, so the sequence only moves
                // up by two. It stays odd, and the running loop sees the change and notifies
                // again. For example, 3 becomes 5 while that loop still holds 3.
                sequence = curSequence + 2 // change sequence to notify, keep it odd
                return // updated
            }
            // Slots are read under the lock so this pass wakes every collector registered before
            // the state changed.
            curSlots = slots // read current reference to collectors under lock
        }
        /*
           Fire value update loop
         */
        while (true) {
            // Benign race on element read from array
            curSlots?.forEach {
                it?.makePending()
            }
            // check if the value was updated again while we were updating the old one
            synchronized(this) {
                if (sequence == curSequence) { // nothing changed, we are done
                    // No emit arrived during this pass, so the odd value goes back to even, e.g. 3
                    // becomes 4. The next emit then starts a new loop.
                    sequence = curSequence + 1 // make sequence even again
                    return // done, updated
                }
                // reread everything for the next loop under the lock
                curSequence = sequence
                curSlots = slots
            }
        }
    }
}
