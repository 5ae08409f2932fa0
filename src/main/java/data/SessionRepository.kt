package data

import androidx.lifecycle.MutableLiveData
import app.model.cymbals.CymbalDao
import app.model.cymbals.CymbalData
import app.model.cymbals.DefaultEvviTraDao
import app.util.toCymbal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import widgets.OneTimeEvent

/**
 * The play screen's data: the saved pads of the current drum set, and the one-time event that asks
 * the play screen to play a recording.
 */
open class SessionRepository(@JvmField val dao: CymbalDao, private val defaults: DefaultEvviTraDao) {
    /**
     * IO dispatcher for database work. SupervisorJob keeps one failed child from cancelling the
     * others on this scope.
     */
    @JvmField val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    @JvmField val eventData = MutableLiveData<OneTimeEvent>()

    fun query(drumSet: String) = QueryResult(dao.getCymbals(drumSet))

    /** Stores the kit first shown as the current set, and as the built-in kit the Rock, Metal and Jazz styles start from. */
    suspend fun saveDefaultKit(cymbals: List<CymbalData>) {
        dao.insertAll(cymbals)
        // The same pads are converted with toCymbal and written to the defaults DAO after the
        // current set.
        defaults.insertAll(cymbals.map { it.toCymbal() })
    }
}
