package local

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.model.cymbals.Cymbal
import app.model.cymbals.DefaultEvviTraDao
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2

/** The default drum set's DAO (app.model.cymbals.DefaultEvviTraDao) as AppDatabase builds it; [kind] is an R8 merge tag. */
class DrumSetDao(private val database: RoomDatabase, kind: Int) : DefaultEvviTraDao {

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
