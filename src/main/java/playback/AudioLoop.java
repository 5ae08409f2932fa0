package playback;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.records.RecordDao;
import app.records.Recording;

import java.util.List;

/**
 * What the loop player plays on repeat: a loop preset (SoundPreset), a metronome tempo
 * (MetronomeItem) or a device song (SongItem). It holds two DAO helpers: {@code insertTake} inserts
 * a take and its beats, {@code deleteEntry} deletes a take by title (the caller holds the
 * transaction).
 */
public abstract class AudioLoop {
    public static void insertTake(RecordDao dao, List details, Recording recording) {
        // The take goes in before its beats. Both writes share the caller's transaction.
        dao.insertAdapter.insert(recording);
        dao.updateAdapter.insert(details);
    }

    public static void deleteEntry(RecordDao dao, String title) {
        SupportSQLiteStatement statement = dao.statement.acquire();
        statement.bindString(1, title);
        try {
            statement.executeUpdateDelete();
        } finally {
            // Released in finally, so the shared statement is returned even if the delete throws.
            dao.statement.release(statement);
        }
    }
}
