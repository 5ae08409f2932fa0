package app.volume

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.model.cymbals.CymbalDao
import app.model.cymbals.CymbalData
import app.model.cymbals.SoundConfig
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The settings dialog's store: the pads of the current drum set and each sound's volume and pitch in it. */
class VolumeRepository(private val database: RoomDatabase, private val cymbalDao: CymbalDao) {
    /**
     * The SupervisorJob keeps one failed read from cancelling the others. Nothing in this class
     * cancels the scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The pads of the current drum set, as they are stored now. */
    fun cymbals(): LiveData<List<CymbalData>> {
        val state = MutableLiveData<List<CymbalData>>()
        // Only the first emission is posted, so the LiveData is a snapshot, not a live view. It
        // stays empty until the IO read finishes.
        scope.launch { state.postValue(cymbalDao.getCymbals(prefs.AdsManager.currentId()).first()) }
        return state
    }

    /** Stores the sound's volume and pitch on every pad of the current drum set that plays it. */
    suspend fun update(sound: SoundConfig) {
        // Read once, before the transaction, so the whole update targets one drum set.
        val evviTra = prefs.AdsManager.currentId()
        // The true runs the statement inside a write transaction.
        CoroutinesRoom.execute(database, true, Callable {
            // Matches by sound name, so every pad of the set that plays the sound changes. No
            // match changes nothing.
            database.openHelper.writableDatabase.execSQL(
                "UPDATE cymbals SET volume = ?, pitch = ? WHERE name = ? AND evviTra = ?",
                arrayOf<Any>(sound.volume, sound.pitch, sound.name, evviTra)
            )
        })
    }
}
