package data

import androidx.lifecycle.MediatorLiveData
import app.model.cymbals.CymbalData
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.asLiveData

/** The saved pads of a drum set as live data: the query's rows, again whenever they change, while observed. */
class QueryResult(cymbals: Flow<List<CymbalData>>) : MediatorLiveData<List<CymbalData>>() {
    init {
        // asLiveData collects the flow only while this has active observers. Each emitted list
        // replaces the value.
        addSource(cymbals.asLiveData()) { value = it }
    }
}
