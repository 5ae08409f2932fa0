package app.model.cymbals;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import app.records.RecordDao;

/**
 * Reads the first column of a live query on the recordings DAO's database as strings (the titles
 * of the saved takes). The query belongs to this callable and is released when it is collected.
 * {@code kind} is not read.
 */
public final class QueryCallable implements Callable<List<String>> {
    public final RecordDao dao;
    public final RoomSQLiteQuery query;

    public QueryCallable(RecordDao dao, int kind, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<String> call() {
        // The cursor is neither copied nor given a cancellation signal, so rows are read straight
        // from the database.
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // Sized to the row count so the list never grows. No rows gives an empty list, never
            // null.
            ArrayList<String> titles = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Only column 0 is read. A NULL title enters the list as null.
                titles.add(cursor.getString(0));
            }
            return titles;
        } finally {
            // Closed even when reading a row throws.
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        // The query is released only on collection, so every call before then reuses the same
        // bound query.
        query.release();
    }
}
