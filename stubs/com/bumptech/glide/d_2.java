/*
 * R8-merged class name; here its Room role: j(db, query) is DBUtil.query, a(db) is
 * DBUtil.dropFtsSyncTriggers. (Its ads and billing statics belong to that code.)
 */
package com.bumptech.glide;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class d_2 {
    public static Cursor j(RoomDatabase database, SupportSQLiteQuery query) {
        return DBUtil.query(database, query, false, null);
    }

    public static void a(SupportSQLiteDatabase database) {
        DBUtil.dropFtsSyncTriggers(database);
    }
}
