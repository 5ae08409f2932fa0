/*
 * Runs Room code directly against the application's two databases under Robolectric. A helper runs
 * suspend blocks on Dispatchers.IO through runBlocking, and another lists the user tables found in
 * sqlite_master. One case checks both databases' table sets, lets the open delegate rebuild the
 * schema, reopens them through the application and checks the tables again. The other cases write
 * recordings with their beats, songs, and drum-set pads through the DAOs and helpers the app uses,
 * wrapping writes in explicit transactions. They then read the data back with the same queries the
 * app runs.
 */
package com.drabetor.edit.data.db

import androidx.room.RoomSQLiteQuery
import app.db.schema.DatabaseOpenDelegate
import app.model.cymbals.CymbalData
import app.model.cymbals.QueryCallable
import app.records.RecordDetail
import app.records.Recording
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import com.drabetor.edit.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import songdao.SongInsertAdapter
import com.drabetor.edit.data.playMenu.Song
import app.records.RecordDao

@RunWith(RobolectricTestRunner::class)
class PersistenceTest {
    private val app = RuntimeEnvironment.getApplication() as App

    /**
     * Blocks the test thread until the block finishes on the IO dispatcher, so database work runs
     * off the main thread while results come back synchronously.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun tables(db: androidx.room.RoomDatabase) = io {
        // The excluded names are bookkeeping tables that Android, Room and SQLite create for
        // themselves. Leaving them out keeps only the app's own tables, sorted by name for a
        // stable comparison.
        val cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ('android_metadata', 'room_master_table', 'sqlite_sequence') ORDER BY name", null)
        // generateSequence stops at its first null, which comes once moveToNext returns false. The
        // cursor is closed only after the whole list is built.
        generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList().also { cursor.close() }
    }

    @Test
    fun bothDatabasesOpenWithTheirTablesAndReopenAfterTheDelegateWritesItsHash() {
        assertEquals(listOf("cymbals", "default_drum_set"), tables(app.appDatabase))
        assertEquals(listOf("record_details", "recordings", "songs"), tables(app.playMenuDatabase))
        // A file whose master table holds the hash DatabaseOpenDelegate writes (as the original app's does) opens.
        io { DatabaseOpenDelegate(app.appDatabase as AppDatabase_Impl).createAllTables(app.appDatabase.openHelper.writableDatabase) }
        io { DatabaseOpenDelegate(app.playMenuDatabase as PlayMenuDatabase_Impl).createAllTables(app.playMenuDatabase.openHelper.writableDatabase) }
        // Closing both databases and running onCreate again reopens them through the application's
        // own setup, so the checks below read the files the delegate wrote.
        app.appDatabase.close()
        app.playMenuDatabase.close()
        app.onCreate()
        assertEquals(listOf("cymbals", "default_drum_set"), tables(app.appDatabase))
        assertEquals(listOf("record_details", "recordings", "songs"), tables(app.playMenuDatabase))
    }

    private fun beats(dao: app.records.RecordDao, title: String) = io {
        // LoadRecordsJob's query, as it runs it.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM record_details WHERE parentId == ?", 1)
        query.bindString(1, title)
        // No cancellation signal and no cursor copy are requested, so the rows are read straight
        // from the live cursor.
        val cursor = DBUtil.query(dao.db as PlayMenuDatabase_Impl, query, false, null)
        val rows = ArrayList<String>()
        while (cursor.moveToNext()) {
            // Columns are looked up by name, so this list sets the order inside each row string,
            // not the table's column order. Booleans come back as 1 or 0.
            rows.add(listOf("parentId", "recordTime", "assetName", "volume", "pitch", "isHiHatClose", "isHiHatOpen", "index", "isRecordingFinished")
                .joinToString(" ") { cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, it)) })
        }
        // The cursor is closed before the query is released, because release hands the query
        // object back to Room's shared pool for reuse.
        cursor.close()
        query.release()
        rows
    }

    private fun titles(dao: RecordDao) = io {
        // call() runs the query synchronously. DESC orders titles as text, so the larger string is
        // listed first.
        QueryCallable(dao, 5, RoomSQLiteQuery.acquire("SELECT title FROM recordings ORDER BY title DESC", 0)).call()
    }

    @Test
    fun recordingsAreSavedListedNewestFirstAndDeletedWithTheirBeats() {
        val dao = app.playMenuDatabase.recordDetailDao
        val db = dao.db as PlayMenuDatabase_Impl
        for (title in listOf("2024-01-02", "2024-01-01")) {
            // Each take gets three beats, and the last one is an END row.
            val details = arrayListOf(
                RecordDetail(title, 10, "snare.wav", 0.5f, 1.5f, true, false, 769),
                RecordDetail(title, 250, "kick.wav", 1f, 1f, false, true, 769),
                RecordDetail(title, 0, "END", 0f, 0f, false, false, 481))
            // setTransactionSuccessful must run before endTransaction for the writes to commit. If
            // insertTake throws, that step is skipped and endTransaction rolls the writes back.
            io { db.beginTransaction(); try { playback.AudioLoop.insertTake(dao, details, Recording(title)); db.setTransactionSuccessful() } finally { db.endTransaction() } }
        }
        assertEquals(listOf("2024-01-01 10 snare.wav 0.5 1.5 1 0 0 0", "2024-01-01 250 kick.wav 1 1 0 1 0 0", "2024-01-01 0 END 0 0 0 0 0 1"),
            beats(dao, "2024-01-01"))
        assertEquals(listOf("2024-01-02", "2024-01-01"), titles(dao))
        // DeleteSongCoroutine's transaction.
        io { db.beginTransaction(); try { playback.AudioLoop.deleteEntry(dao, "2024-01-02"); db.setTransactionSuccessful() } finally { db.endTransaction() } }
        // Deleting by title removes only that recording. The other take keeps all three of its
        // beats, as the next two checks show.
        assertEquals(listOf("2024-01-01"), titles(dao))
        assertEquals(emptyList<String>(), beats(dao, "2024-01-02"))
        assertEquals(3, beats(dao, "2024-01-01").size)
    }

    private fun songs(dao: songdao.SongDao) = io {
        // Each Song is flattened to its id, title, uri and selected flag so the list compares as
        // strings. ASC ordering by title puts Alpha ahead of Beta whatever their ids.
        media.QueryCallable(dao, 4, RoomSQLiteQuery.acquire("SELECT * FROM songs ORDER BY title ASC", 0)).call()
            .map { "${it.id} ${it.title} ${it.uri} ${it.selected}" }
    }

    @Test
    fun songsAreStoredWithTheirFavouritesAndReadInTitleOrder() {
        val dao = app.playMenuDatabase.songDao
        val db = dao.database as PlayMenuDatabase_Impl
        // SelectSongsCoroutine's write of the device list, then InsertSongCoroutine's of a toggled song.
        val device = listOf(Song(2, "Beta", "content://2", false), Song(1, "Alpha", "content://1", true))
        // updateAll writes the device list inside this transaction, with Alpha already selected
        // and Beta not.
        io { db.beginTransaction(); try { helpers.DaoHelper.updateAll(dao, device); db.setTransactionSuccessful() } finally { db.endTransaction() } }
        val toggled = Song(2, "Beta", "content://2", true)
        io {
            // This throws if a suspending Room transaction is active on the thread, because the
            // blocking transaction below must not nest inside one.
            db.assertNotSuspendingTransaction()
            db.beginTransaction()
            try {
                val adapter = dao.insertAdapter as SongInsertAdapter
                // The statement is acquired, bound to the toggled song, executed and then
                // released. The finally block returns it even when binding or executing throws.
                val statement = adapter.acquire()
                try { adapter.bind(statement, toggled); statement.execute() } finally { adapter.release(statement) }
                db.setTransactionSuccessful()
            } finally { db.endTransaction() }
        }
        // Beta now reads selected and the table still holds two rows, so the insert replaced the
        // row with id 2 rather than adding one.
        assertEquals(listOf("1 Alpha content://1 true", "2 Beta content://2 true"), songs(dao))
    }

    /**
     * Every numeric field derives from id, so pads with different ids differ in each column. For
     * example, id 2 gives drawable 702, size 82 by 92 and position 20, 40.
     */
    private fun pad(id: Int, index: Int, set: String) =
        CymbalData(id, "Rock Snare $id", "snare_$id.wav", 700 + id, 80 + id, 90 + id, 10 * id, 20 * id, index, 0.5f, 1.25f, set)

    @Test
    fun drumSetsAreStoredListedReplacedAndTheDefaultSetIsRead() {
        val dao = app.appDatabase.cymbalDao
        val mine = listOf(pad(1, 2, "Mine"), pad(2, 0, "Mine"), pad(3, 1, "Mine"))
        io<Unit> { dao.insertAll(mine + pad(1, 0, "Default")) }
        // getCymbals returns one set's pads ordered by index. The pads with index 0, 1 and 2 come
        // back as mine[1], mine[2] and mine[0], and the Default pad is left out.
        assertEquals(listOf(mine[1], mine[2], mine[0]), io { dao.getCymbals("Mine").first() })
        assertEquals(setOf("Mine", "Default"), io<List<String>> { dao.getEvviTraNames() }.toSet())
        // Every pad in Mine is swapped for the given list, while Default stays untouched, as the
        // next two checks show.
        io<Unit> { dao.replaceEvviTra("Mine", listOf(pad(4, 0, "Mine"))) }
        assertEquals(listOf(pad(4, 0, "Mine")), io { dao.getCymbals("Mine").first() })
        assertEquals(listOf(pad(1, 0, "Default")), io { dao.getCymbals("Default").first() })

        // With no column list, the values follow the table's column order. The toString below
        // shows how they map: resource 5, drawable 705, kick.wav, 60 by 70 at 11, 12, index 3,
        // then name, volume 0.75 and pitch 1.0.
        io<Unit> { app.appDatabase.openHelper.writableDatabase.execSQL("INSERT INTO default_drum_set VALUES (5, 705, 'kick.wav', 60, 70, 11, 12, 3, 'Rock Kick', 0.75, 1.0)") }
        assertEquals("DefaultCymbal(resourceId=5, drawableRes=705, assetName=kick.wav, width=60, height=70, positionX=11, positionY=12, index=3, name=Rock Kick, volume=0.75, pitch=1.0)",
            io<List<app.model.cymbals.Cymbal>> { app.appDatabase.evviTraDao.getAll() }.single().toString())
    }
}
