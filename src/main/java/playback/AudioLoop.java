package playback;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.records.RecordDao;

/**
 * What the loop player plays on repeat: a loop preset (SoundItem2), a metronome tempo
 * (MetronomeItem) or a device song (SongItem). R8 merged a DAO helper into it:
 * {@code deleteEntry} deletes a take by title (the caller holds the transaction).
 */
public abstract class AudioLoop {
    public static void deleteEntry(RecordDao dao, String title) {
        SupportSQLiteStatement statement = dao.statement.acquire();
        statement.bindString(1, title);
        try {
            statement.executeUpdateDelete();
        } finally {
            dao.statement.release(statement);
        }
    }
}
