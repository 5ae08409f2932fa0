package local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.records.Recording;

/**
 * Inserts a take's title into {@code recordings}; a take saved again under the same title replaces
 * the old row. {@code kind}, which PlayMenuDatabase_Impl passes, is not read.
 */
public final class InsertAdapter extends EntityInsertionAdapter<Recording> {
    public InsertAdapter(RoomDatabase database, int kind) {
        super(database);
    }

    @Override
    protected String createQuery() {
        // Title is the only column written. A take saved under an existing title replaces that
        // row.
        return "INSERT OR REPLACE INTO `recordings` (`title`) VALUES (?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Recording recording) {
        // Title is the row's whole content and is bound at position 1.
        statement.bindString(1, recording.title);
    }
}
