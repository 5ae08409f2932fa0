package local

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import app.model.cymbals.Cymbal
import app.model.cymbals.DefaultEvviTraDao
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2

/** The default drum set's DAO (app.model.cymbals.DefaultEvviTraDao) as AppDatabase builds it; [kind] is an R8 merge tag. */
class DrumSetDao(private val database: RoomDatabase, kind: Int) : DefaultEvviTraDao {

    private val insertAdapter = object : EntityInsertionAdapter<Cymbal>(database) {
        override fun createQuery() = "INSERT OR REPLACE INTO `default_drum_set` (`resourceId`,`drawableRes`,`assetName`,`width`," +
            "`height`,`positionX`,`positionY`,`index`,`name`,`volume`,`pitch`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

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
        CoroutinesRoom.execute(database, true) { insertAdapter.insert(list) }
    }

    override suspend fun getAll(): List<Cymbal> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM `default_drum_set`", 0)
        return CoroutinesRoom.execute(database, false) {
            val cursor = d_2.j(database, query)
            try {
                val resourceId = c_2.m(cursor, "resourceId")
                val drawableRes = c_2.m(cursor, "drawableRes")
                val assetName = c_2.m(cursor, "assetName")
                val width = c_2.m(cursor, "width")
                val height = c_2.m(cursor, "height")
                val positionX = c_2.m(cursor, "positionX")
                val positionY = c_2.m(cursor, "positionY")
                val index = c_2.m(cursor, "index")
                val name = c_2.m(cursor, "name")
                val volume = c_2.m(cursor, "volume")
                val pitch = c_2.m(cursor, "pitch")
                val rows = ArrayList<Cymbal>(cursor.count)
                while (cursor.moveToNext()) {
                    rows.add(Cymbal(cursor.getInt(resourceId), cursor.getInt(drawableRes), cursor.getString(assetName),
                        cursor.getInt(width), cursor.getInt(height), cursor.getInt(positionX), cursor.getInt(positionY),
                        cursor.getInt(index), cursor.getString(name), cursor.getFloat(volume), cursor.getFloat(pitch)))
                }
                rows
            } finally {
                cursor.close()
                query.release()
            }
        }
    }
}
