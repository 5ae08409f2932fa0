/*
 * Room insertion adapter for the beats of a take: createQuery gives the statement, and bind fills
 * its ten placeholders from one RecordDetail, in the column order of the query, for each row Room
 * inserts.
 */
package local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.records.RecordDetail;

/**
 * Writes the beats of a take into {@code record_details}; an id of 0 lets the database number the
 * row. {@code kind}, which PlayMenuDatabase_Impl passes, is not read.
 */
public final class UpdateAdapter extends EntityInsertionAdapter<RecordDetail> {
    public UpdateAdapter(RoomDatabase database, int kind) {
        super(database);
    }

    @Override
    protected String createQuery() {
        // With id 0 the nullif yields NULL and the row gets a fresh number; with id 7 the row is
        // written under 7, and OR REPLACE swaps out any row already stored there.
        return "INSERT OR REPLACE INTO `record_details` (`id`,`parentId`,`recordTime`,`assetName`,`volume`,`pitch`,"
                + "`isHiHatClose`,`isHiHatOpen`,`index`,`isRecordingFinished`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, RecordDetail detail) {
        statement.bindLong(1, detail.id);
        statement.bindString(2, detail.parentId);
        statement.bindLong(3, detail.recordTime);
        statement.bindString(4, detail.assetName);
        statement.bindDouble(5, detail.volume);
        statement.bindDouble(6, detail.pitch);
        // Booleans are stored as 1 or 0, so a closed hi-hat beat writes 1 in this column.
        statement.bindLong(7, detail.isHiHatClose ? 1 : 0);
        statement.bindLong(8, detail.isHiHatOpen ? 1 : 0);
        statement.bindLong(9, detail.index);
        statement.bindLong(10, detail.isRecordingFinished ? 1 : 0);
    }
}
