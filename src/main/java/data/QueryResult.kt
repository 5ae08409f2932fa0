package data

import androidx.lifecycle.LiveData
import app.model.cymbals.CymbalData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** The saved pads of a drum set as live data: the query's rows, again whenever they change, while observed. */
class QueryResult(private val cymbals: Flow<List<CymbalData>>) : LiveData<List<CymbalData>>() {
    private var job: Job? = null

    override fun onActive() {
        job = CoroutineScope(Dispatchers.Main.immediate).launch { cymbals.collect { value = it } }
    }

    override fun onInactive() {
        job?.cancel()
    }
}
