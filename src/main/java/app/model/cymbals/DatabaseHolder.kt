/*
 * Implements the cymbals DAO by hand on a RoomDatabase: writes go through an INSERT OR REPLACE
 * adapter and a reusable DELETE statement, and reads go through Room's coroutine helpers.
 * replaceEvviTra pairs the two, deleting a set's rows and then inserting its new list.
 */
package app.model.cymbals

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import app.edit.flow.CymbalsQueryFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transform
import androidx.room.RoomSQLiteQuery

/**
 * The cymbals DAO on its database (local.CymbalDao is its name in AppDatabase). The queries run
 * through RowLoader: kind 1 for the live list of a set, kind 2 for the set names.
 */
open class DatabaseHolder(@JvmField val database: RoomDatabase) : CymbalDao {

    private val insertAdapter = object : EntityInsertionAdapter<CymbalData>(database) {
        // The column order here must match the indices 1 to 12 in bind; OR REPLACE lets a row
        // whose key already exists overwrite it instead of failing.
        override fun createQuery() = "INSERT OR REPLACE INTO `cymbals` (`resourceId`,`name`,`assetName`,`drawableRes`,`width`," +
            "`height`,`positionX`,`positionY`,`index`,`volume`,`pitch`,`evviTra`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, cymbal: CymbalData) {
            statement.bindLong(1, cymbal.id.toLong())
            statement.bindString(2, cymbal.soundName)
            statement.bindString(3, cymbal.soundPath)
            statement.bindLong(4, cymbal.soundId.toLong())
            statement.bindLong(5, cymbal.width.toLong())
            statement.bindLong(6, cymbal.height.toLong())
            statement.bindLong(7, cymbal.x.toLong())
            statement.bindLong(8, cymbal.y.toLong())
            statement.bindLong(9, cymbal.index.toLong())
            statement.bindDouble(10, cymbal.volume.toDouble())
            statement.bindDouble(11, cymbal.pitch.toDouble())
            statement.bindString(12, cymbal.evviTra)
        }
    }

    /**
     * SharedSQLiteStatement reuses one compiled DELETE; every acquire must be paired with release,
     * as replaceEvviTra does in its finally block.
     */
    private val deleteSet = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "DELETE FROM `cymbals` WHERE `evviTra` = ?"
    }

    /**
     * The set name is the flow's only value, and the transform turns it into the pad lists; the
     * cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getCymbals(evviTra: String): Flow<List<CymbalData>> =
        flowOf(evviTra).transform(CymbalsQueryFlow().queryCymbals(this)) as Flow<List<CymbalData>>

    @Suppress("UNCHECKED_CAST")
    override suspend fun getEvviTraNames(): List<String> =
        CoroutinesRoom.execute(database, false, RowLoader(this, RoomSQLiteQuery.acquire("SELECT DISTINCT `evviTra` FROM `cymbals`", 0), 2)) as List<String>

    /**
     * Without setTransactionSuccessful, endTransaction rolls back, so a failure part way through
     * leaves none of the batch's pads stored.
     */
    override suspend fun insertAll(list: List<CymbalData>) {
        CoroutinesRoom.execute(database, true) {
            database.beginTransaction()
            try {
                insertAdapter.insert(list)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }
    }

    override suspend fun replaceEvviTra(name: String, list: List<CymbalData>) {
        database.withTransaction {
            // Deleting first drops pads missing from the new list, which insertAll alone would
            // keep; insertAll's own transaction nests inside this one.
            val statement = deleteSet.acquire()
            try {
                statement.bindString(1, name)
                statement.executeUpdateDelete()
            } finally {
                deleteSet.release(statement)
            }
            insertAll(list)
        }
    }
}
