package data

import androidx.lifecycle.MutableLiveData
import app.model.cymbals.CymbalDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import widgets.OneTimeEvent

/**
 * The play screen's data: the saved pads of the current drum set, and the one-time event that asks
 * the play screen to play a recording.
 */
open class SessionRepository(@JvmField val dao: CymbalDao) {
    @JvmField val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    @JvmField val eventData = MutableLiveData<OneTimeEvent>()

    fun query(drumSet: String) = QueryResult(dao.getCymbals(drumSet))
}
