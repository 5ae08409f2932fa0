package app.query

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/**
 * The flow of CoroutinesRoom.createFlow under the name of its builder block: it runs [callable]
 * when collected and again whenever one of [tableNames] changes. [continuation] is the block's
 * unused completion.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun <R> ObservedQueryFlow(
    database: RoomDatabase,
    tableNames: Array<String>,
    callable: Callable<R>,
    continuation: Continuation<*>?,
): Flow<R> = CoroutinesRoom.createFlow(database, false, tableNames, callable)
