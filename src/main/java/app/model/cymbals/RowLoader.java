/*
 * Reads rows from the app's Room database using a query built elsewhere. call opens a cursor on
 * dao.database, maps the rows either to CymbalData objects or to a list of strings, and closes the
 * cursor in a finally block. Kinds 0 and 1 share one mapping and keep their query until finalize
 * releases it, while the string kind releases its query right after reading. Column indexes are
 * looked up by name once per call, before the row loop, so a missing column throws before any row
 * is read.
 */
package app.model.cymbals;

import android.database.Cursor;

import com.drabetor.edit.data.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Runs one of three read queries, chosen by kind: 0 and 1 map every row to a CymbalData and 2 or
 * any other value returns the first column as strings. The RoomSQLiteQuery belongs to this loader, so
 * whoever builds it must not release it separately.
 */
public final class RowLoader implements Callable {
    /**
     * Set by the creator. It decides both the shape of call's result and whether finalize releases
     * the query.
     */
    public final int kind;
    /**
     * Only its database field is used. That field is cast to AppDatabase_Impl, so it must hold
     * that type or call throws ClassCastException.
     */
    public final DatabaseHolder dao;
    public final RoomSQLiteQuery query;

    public RowLoader(DatabaseHolder dao, RoomSQLiteQuery query, int n) {
        this.kind = n;
        this.dao = dao;
        this.query = query;
    }

    public final Object call() {
        switch (this.kind) {
            case 0: {
                // false tells DBUtil not to copy the cursor into memory, and null supplies no
                // cancellation signal.
                Cursor cursor = DBUtil.query((AppDatabase_Impl) this.dao.database, this.query, false, null);
                ArrayList<CymbalData> arrayList;
                try {
                    // Each index is found by column name, so the query's column order does not
                    // matter, but all twelve names must be present.
                    int resourceIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "resourceId");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int assetNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "assetName");
                    int drawableResColumn = CursorUtil.getColumnIndexOrThrow(cursor, "drawableRes");
                    int widthColumn = CursorUtil.getColumnIndexOrThrow(cursor, "width");
                    int heightColumn = CursorUtil.getColumnIndexOrThrow(cursor, "height");
                    int positionXColumn = CursorUtil.getColumnIndexOrThrow(cursor, "positionX");
                    int positionYColumn = CursorUtil.getColumnIndexOrThrow(cursor, "positionY");
                    int indexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "index");
                    int volumeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "volume");
                    int pitchColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pitch");
                    int evviTraColumn = CursorUtil.getColumnIndexOrThrow(cursor, "evviTra");
                    // The list is presized to the row count, so an empty result gives an empty
                    // list, never null.
                    arrayList = new ArrayList<CymbalData>(cursor.getCount());
                    // The cursor starts before the first row, so the loop visits each row once and
                    // stops when moveToNext returns false.
                    while (cursor.moveToNext()) {
                        int resourceId = cursor.getInt(resourceIdColumn);
                        boolean nameIsNull = cursor.isNull(nameColumn);
                        String evviTra = null;
                        // Name, assetName and evviTra may come back null. The numeric columns are
                        // read directly, so a NULL in them is read through getInt or getFloat.
                        String name = nameIsNull ? null : cursor.getString(nameColumn);
                        String assetName = cursor.isNull(assetNameColumn) ? null : cursor.getString(assetNameColumn);
                        int drawableRes = cursor.getInt(drawableResColumn);
                        int width = cursor.getInt(widthColumn);
                        int height = cursor.getInt(heightColumn);
                        int positionX = cursor.getInt(positionXColumn);
                        int positionY = cursor.getInt(positionYColumn);
                        int index = cursor.getInt(indexColumn);
                        float volume = cursor.getFloat(volumeColumn);
                        float pitch = cursor.getFloat(pitchColumn);
                        if (!cursor.isNull(evviTraColumn)) {
                            evviTra = cursor.getString(evviTraColumn);
                        }
                        // Adds one CymbalData per row, with evviTra left null when its column is
                        // NULL.
                        arrayList.add(new CymbalData(resourceId, name, assetName, drawableRes, width, height, positionX, positionY, index, volume, pitch, evviTra));
                    }
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or read
                    // throws. The query itself is kept for finalize.
                    cursor.close();
                }
                return arrayList;
            }
            case 1: {
                // Uses the same column mapping as kind 0. Only the query supplied by the creator
                // makes the results differ.
                Cursor cursor = DBUtil.query((AppDatabase_Impl) this.dao.database, this.query, false, null);
                ArrayList<CymbalData> arrayList;
                try {
                    int resourceIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "resourceId");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int assetNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "assetName");
                    int drawableResColumn = CursorUtil.getColumnIndexOrThrow(cursor, "drawableRes");
                    int widthColumn = CursorUtil.getColumnIndexOrThrow(cursor, "width");
                    int heightColumn = CursorUtil.getColumnIndexOrThrow(cursor, "height");
                    int positionXColumn = CursorUtil.getColumnIndexOrThrow(cursor, "positionX");
                    int positionYColumn = CursorUtil.getColumnIndexOrThrow(cursor, "positionY");
                    int indexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "index");
                    int volumeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "volume");
                    int pitchColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pitch");
                    int evviTraColumn = CursorUtil.getColumnIndexOrThrow(cursor, "evviTra");
                    arrayList = new ArrayList<CymbalData>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int resourceId = cursor.getInt(resourceIdColumn);
                        boolean nameIsNull = cursor.isNull(nameColumn);
                        String evviTra = null;
                        String name = nameIsNull ? null : cursor.getString(nameColumn);
                        String assetName = cursor.isNull(assetNameColumn) ? null : cursor.getString(assetNameColumn);
                        int drawableRes = cursor.getInt(drawableResColumn);
                        int width = cursor.getInt(widthColumn);
                        int height = cursor.getInt(heightColumn);
                        int positionX = cursor.getInt(positionXColumn);
                        int positionY = cursor.getInt(positionYColumn);
                        int index = cursor.getInt(indexColumn);
                        float volume = cursor.getFloat(volumeColumn);
                        float pitch = cursor.getFloat(pitchColumn);
                        if (!cursor.isNull(evviTraColumn)) {
                            evviTra = cursor.getString(evviTraColumn);
                        }
                        arrayList.add(new CymbalData(resourceId, name, assetName, drawableRes, width, height, positionX, positionY, index, volume, pitch, evviTra));
                    }
                } finally {
                    cursor.close();
                }
                return arrayList;
            }
            default: {
                AppDatabase_Impl database = (AppDatabase_Impl) this.dao.database;
                RoomSQLiteQuery sqlQuery = this.query;
                Cursor cursor = DBUtil.query(database, sqlQuery, false, null);
                ArrayList<String> arrayList;
                try {
                    arrayList = new ArrayList<String>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Only column 0 is read, whatever its name. A NULL cell becomes a null
                        // entry rather than being skipped.
                        arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                    // this single-column query is released right after reading
                    sqlQuery.release();
                }
                return arrayList;
            }
        }
    }

    /**
     * The string kind has already released its query in call, so only the superclass finalizer
     * runs for it. Kinds 0 and 1 release their query and return without calling super.finalize.
     */
    public void finalize() throws Throwable {
        // the cymbal queries are released only when this loader is collected
        switch (this.kind) {
            case 0: {
                this.query.release();
                return;
            }
            case 1: {
                this.query.release();
                return;
            }
            default: {
                super.finalize();
                return;
            }
        }
    }
}
