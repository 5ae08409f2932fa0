package playback;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.records.RecordDao;

/**
 * The loop type of the player. Here only its DAO role: {@code deleteEntry} deletes a take by
 * title (the caller holds the transaction).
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
