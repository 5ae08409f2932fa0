package app.db.schema;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** RoomDatabase.Callback under the name the schema delegate uses; notifyOpened is its onOpen, whose default does nothing. */
public abstract class RoomDatabaseCallback extends RoomDatabase.Callback {
    public static void notifyOpened(SupportSQLiteDatabase database) {
    }
}
