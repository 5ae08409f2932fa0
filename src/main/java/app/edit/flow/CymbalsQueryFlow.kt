package app.edit.flow

import app.model.cymbals.DatabaseHolder
import app.model.cymbals.RowLoader
import com.drabetor.edit.data.db.AppDatabase_Impl
import kotlinx.coroutines.flow.FlowCollector
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

internal class CymbalsQueryFlow {

    // Emits every upstream value after passing it through the transform
    fun <T, R> transformEach(
        transform: suspend (T) -> R
    ): suspend FlowCollector<R>.(T) -> Unit = { value ->
        emit(transform(value))
    }

    // Emits the cymbals of the given drum set, ordered by their index
    fun queryCymbals(
        evviTraDatabase: DatabaseHolder
    ): suspend FlowCollector<Any?>.(String?) -> Unit = { kitName ->
        val database = evviTraDatabase
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM cymbals WHERE evviTra =? ORDER BY `index`", 1)
        if (kitName == null) {
            // With a null kit name, the "evviTra = ?" comparison matches no rows in SQL.
            statement.bindNull(1)
        } else {
            statement.bindString(1, kitName)
        }
        val tableNames = arrayOf("cymbals")
        val callable = RowLoader(database, statement, 1)
        val loadedRows = CoroutinesRoom.createFlow(
            database.database as AppDatabase_Impl, false, tableNames,
            callable
        )
        loadedRows.collect(this)
    }

}
