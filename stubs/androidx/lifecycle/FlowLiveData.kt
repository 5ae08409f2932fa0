@file:JvmName("FlowLiveDataConversions")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * A small Flow.asLiveData (lifecycle-livedata-ktx is not served): while the live data has an
 * active observer it collects the flow on the main thread and holds its latest value.
 */
fun <T> Flow<T>.asLiveData(): LiveData<T> = object : LiveData<T>() {
    var job: Job? = null

    override fun onActive() {
        job = CoroutineScope(Dispatchers.Main.immediate).launch { this@asLiveData.collect { value = it } }
    }

    override fun onInactive() {
        // Cancels at once; the library waits 5 seconds first.
        job?.cancel()
    }
}
