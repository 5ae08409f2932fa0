/*
 * Room access to the default_drum_set table: insertAll writes Cymbal rows through one insertion
 * adapter inside a transaction, and getAll reads the whole table back into Cymbal objects. Both go
 * through CoroutinesRoom.execute. The column names in the insert, the cursor lookups and the
 * Cymbal constructor order must stay in step.
 */
package local

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import app.model.cymbals.Cymbal
import app.model.cymbals.DefaultEvviTraDao
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil

/** The default drum set's DAO (app.model.cymbals.DefaultEvviTraDao) as AppDatabase builds it; [kind] is not read. */
class DrumSetDao(private val database: RoomDatabase, kind: Int) : DefaultEvviTraDao {

    /**
     * INSERT OR REPLACE makes a row that clashes with an existing key or unique constraint replace
     * the stored one instead of failing.
     */
    private val insertAdapter = object : EntityInsertionAdapter<Cymbal>(database) {
        override fun createQuery() = "INSERT OR REPLACE INTO `default_drum_set` (`resourceId`,`drawableRes`,`assetName`,`width`," +
            "`height`,`positionX`,`positionY`,`index`,`name`,`volume`,`pitch`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

        // Positions 1 to 11 follow the column list of the query; ints are bound as longs and the
        // float volume and pitch as doubles, so a volume of 0.5f is stored as 0.5.
        override fun bind(statement: SupportSQLiteStatement, cymbal: Cymbal) {
            statement.bindLong(1, cymbal.resourceId.toLong())
            statement.bindLong(2, cymbal.dRes.toLong())
            statement.bindString(3, cymbal.assetName)
            statement.bindLong(4, cymbal.width.toLong())
            statement.bindLong(5, cymbal.height.toLong())
            statement.bindLong(6, cymbal.posX.toLong())
            statement.bindLong(7, cymbal.posY.toLong())
            statement.bindLong(8, cymbal.index.toLong())
            statement.bindString(9, cymbal.name)
            statement.bindDouble(10, cymbal.volume.toDouble())
            statement.bindDouble(11, cymbal.pitch.toDouble())
        }
    }

    override suspend fun insertAll(list: List<Cymbal>) {
        // Passing true runs the insert in a transaction, so a list that fails partway is rolled
        // back and leaves none of its rows; an empty list writes nothing.
        CoroutinesRoom.execute(database, true) { insertAdapter.insert(list) }
    }

    override suspend fun getAll(): List<Cymbal> {
        // A pooled query with no arguments; it must be released exactly once, which the finally
        // block does.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM `default_drum_set`", 0)
        return CoroutinesRoom.execute(database, false) {
            val cursor = DBUtil.query(database, query, false, null)
            try {
                // Indices are looked up by name, so the table's column order does not matter; a
                // missing column throws IllegalArgumentException.
                val resourceId = CursorUtil.getColumnIndexOrThrow(cursor, "resourceId")
                val drawableRes = CursorUtil.getColumnIndexOrThrow(cursor, "drawableRes")
                val assetName = CursorUtil.getColumnIndexOrThrow(cursor, "assetName")
                val width = CursorUtil.getColumnIndexOrThrow(cursor, "width")
                val height = CursorUtil.getColumnIndexOrThrow(cursor, "height")
                val positionX = CursorUtil.getColumnIndexOrThrow(cursor, "positionX")
                val positionY = CursorUtil.getColumnIndexOrThrow(cursor, "positionY")
                val index = CursorUtil.getColumnIndexOrThrow(cursor, "index")
                val name = CursorUtil.getColumnIndexOrThrow(cursor, "name")
                val volume = CursorUtil.getColumnIndexOrThrow(cursor, "volume")
                val pitch = CursorUtil.getColumnIndexOrThrow(cursor, "pitch")
                // Sized from the row count so the list need not grow; an empty table gives an
                // empty list.
                val rows = ArrayList<Cymbal>(cursor.count)
                while (cursor.moveToNext()) {
                    // Arguments follow the Cymbal constructor's order, whose names differ from the
                    // columns: dRes is read from drawableRes and posX from positionX.
                    rows.add(Cymbal(cursor.getInt(resourceId), cursor.getInt(drawableRes), cursor.getString(assetName),
                        cursor.getInt(width), cursor.getInt(height), cursor.getInt(positionX), cursor.getInt(positionY),
                        cursor.getInt(index), cursor.getString(name), cursor.getFloat(volume), cursor.getFloat(pitch)))
                }
                rows
            } finally {
                // Runs even when reading throws, so the cursor is closed and the query returned to
                // the pool; the query must not be used after this.
                cursor.close()
                query.release()
            }
        }
    }
}
