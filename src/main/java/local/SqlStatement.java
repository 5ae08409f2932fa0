package local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Deletes a take by title; its beats go with it through the foreign key. {@code kind}, which
 * PlayMenuDatabase_Impl passes, is not read.
 */
public final class SqlStatement extends SharedSQLiteStatement {
    public SqlStatement(RoomDatabase database, int kind) {
        super(database);
    }

    @Override
    protected String createQuery() {
        // One compiled statement shared by callers. Each caller binds the title at position 1 and
        // must release it.
        return "DELETE FROM `recordings` WHERE `title` = ?";
    }
}
