package storage;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.db.schema.RoomDatabaseCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * RoomDatabase as the generated databases extend it, with the member names they and the schema
 * delegate use: createTableTracker, getAutoMigrations(LinkedHashMap), getAutoMigrationSpecs and
 * getTypeConverters hand on to Room's own hooks; {@code tracker} is the invalidation tracker;
 * {@code init(db)} is the open step of the generated onOpen.
 */
public abstract class BaseDatabase extends RoomDatabase {
    public TableTracker tracker;
    /** The callbacks the delegate tells of open and create; none are registered here. */
    public ArrayList<RoomDatabaseCallback> callbacks;
    public volatile SupportSQLiteDatabase supportDatabase;

    public abstract TableTracker createTableTracker();

    public abstract List getAutoMigrations(LinkedHashMap<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs);

    public abstract Set getAutoMigrationSpecs();

    public abstract Map getTypeConverters();

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Called from RoomDatabase's constructor, before this class's fields would be initialized.
        return tracker = createTableTracker();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return getAutoMigrations(new LinkedHashMap<>(autoMigrationSpecs));
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return getAutoMigrationSpecs();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return getTypeConverters();
    }

    /** The opened database becomes Room's, and the invalidation tracker starts on it. */
    public void init(SupportSQLiteDatabase database) {
        mDatabase = database;
        internalInitInvalidationTracker(database);
    }

    /**
     * This stub only deletes rows; Room's generated clearAllTables also runs a full WAL checkpoint
     * afterwards, then VACUUM when outside a transaction.
     */
    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            for (String table : tracker.tables) {
                database.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
