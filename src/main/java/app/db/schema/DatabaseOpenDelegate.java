/*
 * Supplies the schema hooks an open helper calls for one of three Room databases, and every method
 * switches on databaseId so that one instance only touches the tables of the database it was built
 * for. createAllTables issues the CREATE statements and stores an identity hash row. dropAllTables
 * removes the same tables. onOpen attaches the SQLite handle to the owning database object and
 * runs its init. onValidateSchema rebuilds the expected TableInfo of each table and compares it
 * with what the file holds. Each schema appears in createAllTables, dropAllTables and
 * onValidateSchema, and nothing but this code ties those copies together.
 */
package app.db.schema;

import openhelper.OpenHelperDelegate;
import validation.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.RoomDatabase;
import tables.ColumnInfo;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.room.util.TableInfo;

import androidx.work.impl.WorkDatabase_Impl;

import com.drabetor.edit.data.db.AppDatabase_Impl;
import com.drabetor.edit.data.db.PlayMenuDatabase_Impl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

// Creates, drops and validates the schema of one of three databases; databaseId selects which.
public final class DatabaseOpenDelegate extends OpenHelperDelegate {

    /**
     * Pairs databaseId 0 with a WorkDatabase_Impl. Both fields are final and each constructor sets
     * them together, so the cast to a concrete class in every switch branch below always matches
     * the stored object.
     */
    public DatabaseOpenDelegate(WorkDatabase_Impl database) {
        // The three constructors pass the same second value to the superclass and differ only in
        // the first.
        super(12, 5);
        databaseId = 0;
        this.database = database;
    }

    /**
     * Same pairing for id 1 and AppDatabase_Impl, which is the only branch that reaches case 1 of
     * each switch.
     */
    public DatabaseOpenDelegate(AppDatabase_Impl database) {
        super(10, 5);
        databaseId = 1;
        this.database = database;
    }

    /**
     * Same pairing for id 2 and PlayMenuDatabase_Impl. No constructor sets a value above 2, so the
     * default branch of each switch only ever sees this database.
     */
    public DatabaseOpenDelegate(PlayMenuDatabase_Impl database) {
        super(9, 5);
        databaseId = 2;
        this.database = database;
    }
    // 0 = WorkDatabase_Impl, 1 = AppDatabase_Impl, 2 = PlayMenuDatabase_Impl
    public final int databaseId;
    /**
     * Holds the owning database object, typed here as RoomDatabase. Each branch casts it back to
     * its concrete class, and the cast cannot fail because the constructor that set it also fixed
     * databaseId.
     */
    public final RoomDatabase database;
    /**
     * Runs the CREATE statements of the selected schema. IF NOT EXISTS makes a second call
     * harmless, but it also leaves an existing table with a different shape as it is, and only
     * onValidateSchema detects that. No transaction is opened here, so any grouping of these
     * statements is left to the caller.
     */
    @Override
    public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        switch (databaseId) {
            case 0:
                // Dependency names WorkSpec in its foreign keys before WorkSpec is created. SQLite
                // accepts this because foreign keys are only resolved when rows change, so the
                // order of these statements is not bound by the references between tables.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // The WorkSpec columns that allow NULL are input_merger_class_name,
                // required_network_type and content_uri_triggers. These are exactly the ones whose
                // ColumnInfo in onValidateSchema ends in false, so a change to nullability here
                // must be made there as well.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // Each branch ends with these same two master-table statements, and only the
                // stored hash text differs between the databases.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed key 42 keeps a single row, so rerunning
                // createAllTables overwrites the hash instead of adding a second row. The hash is
                // a literal written as is, not computed here.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                break;
            case 1:
                // cymbals has a composite primary key of resourceId and evviTra. The same
                // resourceId can therefore appear in several rows, as long as each row has a
                // different evviTra value.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `cymbals` (`resourceId` INTEGER NOT NULL, `name` TEXT NOT NULL, `assetName` TEXT NOT NULL, `drawableRes` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `positionX` INTEGER NOT NULL, `positionY` INTEGER NOT NULL, `index` INTEGER NOT NULL, `volume` REAL NOT NULL, `pitch` REAL NOT NULL, `evviTra` TEXT NOT NULL, PRIMARY KEY(`resourceId`, `evviTra`))");
                // default_drum_set has the same columns as cymbals minus evviTra, in a different
                // order, and is keyed by resourceId alone. Column order does not matter to
                // validation, which compares columns by name.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `default_drum_set` (`resourceId` INTEGER NOT NULL, `drawableRes` INTEGER NOT NULL, `assetName` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `positionX` INTEGER NOT NULL, `positionY` INTEGER NOT NULL, `index` INTEGER NOT NULL, `name` TEXT NOT NULL, `volume` REAL NOT NULL, `pitch` REAL NOT NULL, PRIMARY KEY(`resourceId`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a8f80d240a714c4a0dbf2266187e2ab4')");
                break;
            default:
                // Play-menu schema, reached only for databaseId 2.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `songs` (`mediaId` INTEGER NOT NULL, `title` TEXT NOT NULL, `songPath` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`mediaId`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `recordings` (`title` TEXT NOT NULL, PRIMARY KEY(`title`))");
                // Each record_details row belongs to a recordings row through parentId, which
                // holds the parent's title. Deleting a recording cascades to its details. ON
                // UPDATE NO ACTION means that, while foreign keys are enforced, changing a title
                // that still has details is refused. AUTOINCREMENT keeps SQLite from reusing the
                // id of a deleted row.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `record_details` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` TEXT NOT NULL, `recordTime` INTEGER NOT NULL, `assetName` TEXT NOT NULL, `volume` REAL NOT NULL, `pitch` REAL NOT NULL, `isHiHatClose` INTEGER NOT NULL, `isHiHatOpen` INTEGER NOT NULL, `index` INTEGER NOT NULL, `isRecordingFinished` INTEGER NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `recordings`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Indexes parentId, so the lookups a cascade delete makes from recordings into
                // this table do not scan every row.
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_record_details_parentId` ON `record_details` (`parentId`)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eca7ae5cf4ab5f545d7a051dae3af85f')");
                break;
        }
    }

    /**
     * Drops each table of the selected schema with IF EXISTS, so a partly created file does not
     * make it fail, and then walks the callback list of the database. room_master_table is not
     * dropped here, so its hash row survives.
     */
    @Override
    public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        switch (databaseId) {
            case 0:
                // Dependency goes before WorkSpec, but WorkTag, SystemIdInfo, WorkName and
                // WorkProgress come after it. With foreign keys enforced, dropping WorkSpec first
                // runs an implicit delete that cascades into those tables, which are then dropped
                // anyway, so the end state is the same.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Dependency`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `WorkName`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Preference`");
                // read but not used
                int workDatabaseValue = WorkDatabase_Impl.v;
                // The callbacks list may be null, and only a non-null list is walked. Both paths
                // return without further work.
                WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) database;
                ArrayList<? extends RoomDatabaseCallback> workCallbacks = workDatabase_Impl.callbacks;
                if (workCallbacks != null) {
                    // The size is read once before the loop. Each element only has getClass()
                    // called on it, which throws NullPointerException for a null entry and has no
                    // other effect.
                    int size = workCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        workDatabase_Impl.callbacks.get(i).getClass();
                    }
                    return;
                }
                return;
            case 1:
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `cymbals`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `default_drum_set`");
                // Same walk as case 0, except that elements are read through the local list rather
                // than the field.
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) database;
                ArrayList<? extends RoomDatabaseCallback> appCallbacks = appDatabase_Impl.callbacks;
                if (appCallbacks != null) {
                    int size = appCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        appCallbacks.get(i).getClass();
                    }
                    return;
                }
                return;
            default:
                // recordings is dropped before record_details. With foreign keys on, that drop
                // first deletes every recordings row, and ON DELETE CASCADE removes the matching
                // details, which are dropped on the next line in any case.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `songs`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `recordings`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `record_details`");
                // Same null check and walk as the other two branches.
                PlayMenuDatabase_Impl playMenuDatabase_Impl = (PlayMenuDatabase_Impl) database;
                ArrayList<? extends RoomDatabaseCallback> playMenuCallbacks = playMenuDatabase_Impl.callbacks;
                if (playMenuCallbacks != null) {
                    int size = playMenuCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        playMenuCallbacks.get(i).getClass();
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Creates nothing itself. For each database it only walks the callback list in the same way
     * dropAllTables does, so table creation stays entirely in createAllTables.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        switch (databaseId) {
            case 0:
                // read but not used
                int workDatabaseValue = WorkDatabase_Impl.v;
                // Casts to the concrete class to reach its callbacks field. A null list ends the
                // method at once.
                WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) database;
                ArrayList<? extends RoomDatabaseCallback> workCallbacks = workDatabase_Impl.callbacks;
                if (workCallbacks != null) {
                    int size = workCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        workDatabase_Impl.callbacks.get(i).getClass();
                    }
                    return;
                }
                return;
            case 1:
                // Same null check and walk for the app database.
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) database;
                ArrayList<? extends RoomDatabaseCallback> appCallbacks = appDatabase_Impl.callbacks;
                if (appCallbacks != null) {
                    int size = appCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        appCallbacks.get(i).getClass();
                    }
                    return;
                }
                return;
            default:
                // Same null check and walk for the play-menu database.
                PlayMenuDatabase_Impl playMenuDatabase_Impl = (PlayMenuDatabase_Impl) database;
                ArrayList<? extends RoomDatabaseCallback> playMenuCallbacks = playMenuDatabase_Impl.callbacks;
                if (playMenuCallbacks != null) {
                    int size = playMenuCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        playMenuCallbacks.get(i).getClass();
                    }
                    return;
                }
                return;
        }
    }

    /**
     * First attaches the opened SQLite handle to the owning database object. It then enables
     * foreign keys where the schema declares them, runs init on the handle, and notifies once per
     * registered callback. Because supportDatabase is assigned before init and the callbacks run,
     * any of them that reads it through the database object finds the open handle.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        switch (databaseId) {
            case 0:
                // read but not used
                int workDatabaseValue = WorkDatabase_Impl.v;
                WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) database;
                workDatabase_Impl.supportDatabase = supportSQLiteDatabase;
                // SQLite keeps foreign key enforcement per connection and off by default, so it is
                // switched on at every open. Without it, the CASCADE rules declared in
                // createAllTables would not fire.
                supportSQLiteDatabase.execSQL("PRAGMA foreign_keys = ON");
                ((WorkDatabase_Impl) database).init(supportSQLiteDatabase);
                ArrayList<? extends RoomDatabaseCallback> workCallbacks = ((WorkDatabase_Impl) database).callbacks;
                if (workCallbacks != null) {
                    int size = workCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((WorkDatabase_Impl) database).callbacks.get(i).getClass();
                        // notifyOpened is static and receives only the handle. It runs once per
                        // list element, whatever callback sits at index i.
                        RoomDatabaseCallback.notifyOpened(supportSQLiteDatabase);
                    }
                    return;
                }
                return;
            case 1:
                ((AppDatabase_Impl) database).supportDatabase = supportSQLiteDatabase;
                ((AppDatabase_Impl) database).init(supportSQLiteDatabase);
                ArrayList<? extends RoomDatabaseCallback> appCallbacks = ((AppDatabase_Impl) database).callbacks;
                if (appCallbacks != null) {
                    int size = appCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        appCallbacks.get(i).getClass();
                        RoomDatabaseCallback.notifyOpened(supportSQLiteDatabase);
                    }
                    return;
                }
                return;
            default:
                ((PlayMenuDatabase_Impl) database).supportDatabase = supportSQLiteDatabase;
                // Needed so that deleting a recordings row cascades to its record_details rows on
                // this connection.
                supportSQLiteDatabase.execSQL("PRAGMA foreign_keys = ON");
                ((PlayMenuDatabase_Impl) database).init(supportSQLiteDatabase);
                ArrayList<? extends RoomDatabaseCallback> playMenuCallbacks = ((PlayMenuDatabase_Impl) database).callbacks;
                if (playMenuCallbacks != null) {
                    int size = playMenuCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        playMenuCallbacks.get(i).getClass();
                        RoomDatabaseCallback.notifyOpened(supportSQLiteDatabase);
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Identical for all three ids: clears Room's FTS content-sync triggers before a migration
     * runs. createAllTables in this class creates no triggers or FTS tables of its own.
     */
    @Override
    public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        switch (databaseId) {
            case 0:
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
                return;
            case 1:
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
                return;
            default:
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
                return;
        }
    }

    /**
     * Checks tables one at a time in a fixed order: build the expected TableInfo, read the actual
     * one with TableInfo.read, and compare them with equals. The first mismatch returns a failed
     * result naming the table and its entity class, and the tables after it are not checked. A
     * success with a null message is returned only when every table matches.
     */
    @Override
    public ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        switch (databaseId) {
            case 0:
                // The initial map and set capacities equal the number of entries added and are
                // only sizing hints. A new column needs a put here, but no change of capacity.
                HashMap dependencyColumns = new HashMap(2);
                // The first ColumnInfo argument follows the PRIMARY KEY clause in createAllTables:
                // work_spec_id is listed first there and gets 1, prerequisite_id is second and
                // gets 2. The closing boolean is true for NOT NULL columns.
                dependencyColumns.put("work_spec_id", new ColumnInfo(1, 1, "work_spec_id", "TEXT", null, true));
                dependencyColumns.put("prerequisite_id", new ColumnInfo(2, 1, "prerequisite_id", "TEXT", null, true));
                HashSet dependencyForeignKeys = new HashSet(2);
                // ForeignKey takes the referenced table, the ON DELETE action, the ON UPDATE
                // action, then the local and referenced columns. Both actions are CASCADE here, so
                // their order only shows in record_details below.
                dependencyForeignKeys.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                dependencyForeignKeys.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                HashSet dependencyIndices = new HashSet(2);
                // Each index passes false for non-unique, matching the plain CREATE INDEX
                // statements.
                dependencyIndices.add(new Index("index_Dependency_work_spec_id", false, Arrays.asList("work_spec_id")));
                dependencyIndices.add(new Index("index_Dependency_prerequisite_id", false, Arrays.asList("prerequisite_id")));
                TableInfo dependencyExpected = new TableInfo("Dependency", dependencyColumns, dependencyForeignKeys, dependencyIndices);
                // TableInfo.read inspects the live table in the file. A table that does not exist
                // reads back with no columns, so it fails the comparison.
                TableInfo dependencyFound = TableInfo.read(supportSQLiteDatabase, "Dependency");
                if (!dependencyExpected.equals(dependencyFound)) {
                    // The message embeds both objects through their toString, so a failure shows
                    // the expected and found column, key and index lists side by side.
                    return new ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + dependencyExpected + "\n Found:\n" + dependencyFound);
                }
                // WorkSpec has 25 columns, matching the capacity, and only id is in its primary
                // key, so every other column carries 0.
                HashMap workSpecColumns = new HashMap(25);
                workSpecColumns.put("id", new ColumnInfo(1, 1, "id", "TEXT", null, true));
                workSpecColumns.put("state", new ColumnInfo(0, 1, "state", "INTEGER", null, true));
                workSpecColumns.put("worker_class_name", new ColumnInfo(0, 1, "worker_class_name", "TEXT", null, true));
                // false because input_merger_class_name is declared without NOT NULL.
                workSpecColumns.put("input_merger_class_name", new ColumnInfo(0, 1, "input_merger_class_name", "TEXT", null, false));
                workSpecColumns.put("input", new ColumnInfo(0, 1, "input", "BLOB", null, true));
                workSpecColumns.put("output", new ColumnInfo(0, 1, "output", "BLOB", null, true));
                workSpecColumns.put("initial_delay", new ColumnInfo(0, 1, "initial_delay", "INTEGER", null, true));
                workSpecColumns.put("interval_duration", new ColumnInfo(0, 1, "interval_duration", "INTEGER", null, true));
                workSpecColumns.put("flex_duration", new ColumnInfo(0, 1, "flex_duration", "INTEGER", null, true));
                workSpecColumns.put("run_attempt_count", new ColumnInfo(0, 1, "run_attempt_count", "INTEGER", null, true));
                workSpecColumns.put("backoff_policy", new ColumnInfo(0, 1, "backoff_policy", "INTEGER", null, true));
                workSpecColumns.put("backoff_delay_duration", new ColumnInfo(0, 1, "backoff_delay_duration", "INTEGER", null, true));
                workSpecColumns.put("period_start_time", new ColumnInfo(0, 1, "period_start_time", "INTEGER", null, true));
                workSpecColumns.put("minimum_retention_duration", new ColumnInfo(0, 1, "minimum_retention_duration", "INTEGER", null, true));
                workSpecColumns.put("schedule_requested_at", new ColumnInfo(0, 1, "schedule_requested_at", "INTEGER", null, true));
                workSpecColumns.put("run_in_foreground", new ColumnInfo(0, 1, "run_in_foreground", "INTEGER", null, true));
                workSpecColumns.put("out_of_quota_policy", new ColumnInfo(0, 1, "out_of_quota_policy", "INTEGER", null, true));
                workSpecColumns.put("required_network_type", new ColumnInfo(0, 1, "required_network_type", "INTEGER", null, false));
                workSpecColumns.put("requires_charging", new ColumnInfo(0, 1, "requires_charging", "INTEGER", null, true));
                workSpecColumns.put("requires_device_idle", new ColumnInfo(0, 1, "requires_device_idle", "INTEGER", null, true));
                workSpecColumns.put("requires_battery_not_low", new ColumnInfo(0, 1, "requires_battery_not_low", "INTEGER", null, true));
                workSpecColumns.put("requires_storage_not_low", new ColumnInfo(0, 1, "requires_storage_not_low", "INTEGER", null, true));
                workSpecColumns.put("trigger_content_update_delay", new ColumnInfo(0, 1, "trigger_content_update_delay", "INTEGER", null, true));
                workSpecColumns.put("trigger_max_content_delay", new ColumnInfo(0, 1, "trigger_max_content_delay", "INTEGER", null, true));
                workSpecColumns.put("content_uri_triggers", new ColumnInfo(0, 1, "content_uri_triggers", "BLOB", null, false));
                // WorkSpec declares no foreign keys, so an empty set is expected. A foreign key
                // added to its CREATE statement without a matching entry here would make
                // validation fail.
                HashSet workSpecForeignKeys = new HashSet(0);
                HashSet workSpecIndices = new HashSet(2);
                workSpecIndices.add(new Index("index_WorkSpec_schedule_requested_at", false, Arrays.asList("schedule_requested_at")));
                workSpecIndices.add(new Index("index_WorkSpec_period_start_time", false, Arrays.asList("period_start_time")));
                TableInfo workSpecExpected = new TableInfo("WorkSpec", workSpecColumns, workSpecForeignKeys, workSpecIndices);
                TableInfo workSpecFound = TableInfo.read(supportSQLiteDatabase, "WorkSpec");
                if (!workSpecExpected.equals(workSpecFound)) {
                    return new ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + workSpecExpected + "\n Found:\n" + workSpecFound);
                }
                HashMap workTagColumns = new HashMap(2);
                // tag is first in PRIMARY KEY(tag, work_spec_id), so it gets 1 and work_spec_id
                // gets 2.
                workTagColumns.put("tag", new ColumnInfo(1, 1, "tag", "TEXT", null, true));
                workTagColumns.put("work_spec_id", new ColumnInfo(2, 1, "work_spec_id", "TEXT", null, true));
                HashSet workTagForeignKeys = new HashSet(1);
                workTagForeignKeys.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet workTagIndices = new HashSet(1);
                workTagIndices.add(new Index("index_WorkTag_work_spec_id", false, Arrays.asList("work_spec_id")));
                TableInfo workTagExpected = new TableInfo("WorkTag", workTagColumns, workTagForeignKeys, workTagIndices);
                TableInfo workTagFound = TableInfo.read(supportSQLiteDatabase, "WorkTag");
                if (!workTagExpected.equals(workTagFound)) {
                    return new ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + workTagExpected + "\n Found:\n" + workTagFound);
                }
                HashMap systemIdInfoColumns = new HashMap(2);
                systemIdInfoColumns.put("work_spec_id", new ColumnInfo(1, 1, "work_spec_id", "TEXT", null, true));
                // SystemIdInfo is keyed by work_spec_id alone, so system_id carries 0, and the
                // table has no secondary index.
                systemIdInfoColumns.put("system_id", new ColumnInfo(0, 1, "system_id", "INTEGER", null, true));
                HashSet systemIdInfoForeignKeys = new HashSet(1);
                systemIdInfoForeignKeys.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet systemIdInfoIndices = new HashSet(0);
                TableInfo systemIdInfoExpected = new TableInfo("SystemIdInfo", systemIdInfoColumns, systemIdInfoForeignKeys, systemIdInfoIndices);
                TableInfo systemIdInfoFound = TableInfo.read(supportSQLiteDatabase, "SystemIdInfo");
                if (!systemIdInfoExpected.equals(systemIdInfoFound)) {
                    return new ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + systemIdInfoExpected + "\n Found:\n" + systemIdInfoFound);
                }
                HashMap workNameColumns = new HashMap(2);
                // WorkName follows the WorkTag pattern: name is key position 1, work_spec_id is 2,
                // with one foreign key and one index on work_spec_id.
                workNameColumns.put("name", new ColumnInfo(1, 1, "name", "TEXT", null, true));
                workNameColumns.put("work_spec_id", new ColumnInfo(2, 1, "work_spec_id", "TEXT", null, true));
                HashSet workNameForeignKeys = new HashSet(1);
                workNameForeignKeys.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet workNameIndices = new HashSet(1);
                workNameIndices.add(new Index("index_WorkName_work_spec_id", false, Arrays.asList("work_spec_id")));
                TableInfo workNameExpected = new TableInfo("WorkName", workNameColumns, workNameForeignKeys, workNameIndices);
                TableInfo workNameFound = TableInfo.read(supportSQLiteDatabase, "WorkName");
                if (!workNameExpected.equals(workNameFound)) {
                    return new ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + workNameExpected + "\n Found:\n" + workNameFound);
                }
                HashMap workProgressColumns = new HashMap(2);
                workProgressColumns.put("work_spec_id", new ColumnInfo(1, 1, "work_spec_id", "TEXT", null, true));
                // progress is a non-null BLOB and not part of the key, which is work_spec_id
                // alone.
                workProgressColumns.put("progress", new ColumnInfo(0, 1, "progress", "BLOB", null, true));
                HashSet workProgressForeignKeys = new HashSet(1);
                workProgressForeignKeys.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet workProgressIndices = new HashSet(0);
                TableInfo workProgressExpected = new TableInfo("WorkProgress", workProgressColumns, workProgressForeignKeys, workProgressIndices);
                TableInfo workProgressFound = TableInfo.read(supportSQLiteDatabase, "WorkProgress");
                if (!workProgressExpected.equals(workProgressFound)) {
                    return new ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + workProgressExpected + "\n Found:\n" + workProgressFound);
                }
                HashMap preferenceColumns = new HashMap(2);
                preferenceColumns.put("key", new ColumnInfo(1, 1, "key", "TEXT", null, true));
                // long_value is nullable, matching the CREATE statement that omits NOT NULL for
                // it.
                preferenceColumns.put("long_value", new ColumnInfo(0, 1, "long_value", "INTEGER", null, false));
                HashSet preferenceForeignKeys = new HashSet(0);
                HashSet preferenceIndices = new HashSet(0);
                TableInfo preferenceExpected = new TableInfo("Preference", preferenceColumns, preferenceForeignKeys, preferenceIndices);
                TableInfo preferenceFound = TableInfo.read(supportSQLiteDatabase, "Preference");
                if (!preferenceExpected.equals(preferenceFound)) {
                    return new ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + preferenceExpected + "\n Found:\n" + preferenceFound);
                }
                // Reached only after all seven tables of this schema compared equal.
                return new ValidationResult(true, null);
            case 1:
                // cymbals is checked before default_drum_set, so a file that is wrong in both
                // reports only cymbals.
                HashMap cymbalsColumns = new HashMap(12);
                cymbalsColumns.put("resourceId", new ColumnInfo(1, 1, "resourceId", "INTEGER", null, true));
                cymbalsColumns.put("name", new ColumnInfo(0, 1, "name", "TEXT", null, true));
                cymbalsColumns.put("assetName", new ColumnInfo(0, 1, "assetName", "TEXT", null, true));
                cymbalsColumns.put("drawableRes", new ColumnInfo(0, 1, "drawableRes", "INTEGER", null, true));
                cymbalsColumns.put("width", new ColumnInfo(0, 1, "width", "INTEGER", null, true));
                cymbalsColumns.put("height", new ColumnInfo(0, 1, "height", "INTEGER", null, true));
                cymbalsColumns.put("positionX", new ColumnInfo(0, 1, "positionX", "INTEGER", null, true));
                cymbalsColumns.put("positionY", new ColumnInfo(0, 1, "positionY", "INTEGER", null, true));
                cymbalsColumns.put("index", new ColumnInfo(0, 1, "index", "INTEGER", null, true));
                cymbalsColumns.put("volume", new ColumnInfo(0, 1, "volume", "REAL", null, true));
                cymbalsColumns.put("pitch", new ColumnInfo(0, 1, "pitch", "REAL", null, true));
                // This is 2 because the key is PRIMARY KEY(`resourceId`, `evviTra`). The key
                // columns are not next to each other in the table, so the value follows the key
                // clause, not the column order.
                cymbalsColumns.put("evviTra", new ColumnInfo(2, 1, "evviTra", "TEXT", null, true));
                // No foreign keys or indices are created for cymbals, so both expected sets are
                // empty.
                HashSet cymbalsForeignKeys = new HashSet(0);
                HashSet cymbalsIndices = new HashSet(0);
                TableInfo cymbalsExpected = new TableInfo("cymbals", cymbalsColumns, cymbalsForeignKeys, cymbalsIndices);
                TableInfo cymbalsFound = TableInfo.read(supportSQLiteDatabase, "cymbals");
                if (!cymbalsExpected.equals(cymbalsFound)) {
                    return new ValidationResult(false, "cymbals(com.drabetor.edit.data.db.Cymbal).\n Expected:\n" + cymbalsExpected + "\n Found:\n" + cymbalsFound);
                }
                // These entries describe default_drum_set. The table name passed to TableInfo and
                // to read is what gets compared.
                HashMap defaultEvviTraColumns = new HashMap(11);
                // Only resourceId is a key column here, unlike cymbals, which also keys on
                // evviTra.
                defaultEvviTraColumns.put("resourceId", new ColumnInfo(1, 1, "resourceId", "INTEGER", null, true));
                defaultEvviTraColumns.put("drawableRes", new ColumnInfo(0, 1, "drawableRes", "INTEGER", null, true));
                defaultEvviTraColumns.put("assetName", new ColumnInfo(0, 1, "assetName", "TEXT", null, true));
                defaultEvviTraColumns.put("width", new ColumnInfo(0, 1, "width", "INTEGER", null, true));
                defaultEvviTraColumns.put("height", new ColumnInfo(0, 1, "height", "INTEGER", null, true));
                defaultEvviTraColumns.put("positionX", new ColumnInfo(0, 1, "positionX", "INTEGER", null, true));
                defaultEvviTraColumns.put("positionY", new ColumnInfo(0, 1, "positionY", "INTEGER", null, true));
                defaultEvviTraColumns.put("index", new ColumnInfo(0, 1, "index", "INTEGER", null, true));
                defaultEvviTraColumns.put("name", new ColumnInfo(0, 1, "name", "TEXT", null, true));
                defaultEvviTraColumns.put("volume", new ColumnInfo(0, 1, "volume", "REAL", null, true));
                defaultEvviTraColumns.put("pitch", new ColumnInfo(0, 1, "pitch", "REAL", null, true));
                HashSet defaultEvviTraForeignKeys = new HashSet(0);
                HashSet defaultEvviTraIndices = new HashSet(0);
                TableInfo defaultEvviTraExpected = new TableInfo("default_drum_set", defaultEvviTraColumns, defaultEvviTraForeignKeys, defaultEvviTraIndices);
                TableInfo defaultEvviTraFound = TableInfo.read(supportSQLiteDatabase, "default_drum_set");
                if (!defaultEvviTraExpected.equals(defaultEvviTraFound)) {
                    return new ValidationResult(false, "default_drum_set(com.drabetor.edit.data.db.DefaultCymbal).\n Expected:\n" + defaultEvviTraExpected + "\n Found:\n" + defaultEvviTraFound);
                }
                // Both tables of this schema matched.
                return new ValidationResult(true, null);
            default:
                // songs is keyed by mediaId. isFavorite is stored as INTEGER because SQLite has no
                // boolean column type.
                HashMap songsColumns = new HashMap(4);
                songsColumns.put("mediaId", new ColumnInfo(1, 1, "mediaId", "INTEGER", null, true));
                songsColumns.put("title", new ColumnInfo(0, 1, "title", "TEXT", null, true));
                songsColumns.put("songPath", new ColumnInfo(0, 1, "songPath", "TEXT", null, true));
                songsColumns.put("isFavorite", new ColumnInfo(0, 1, "isFavorite", "INTEGER", null, true));
                HashSet songsForeignKeys = new HashSet(0);
                HashSet songsIndices = new HashSet(0);
                TableInfo songsExpected = new TableInfo("songs", songsColumns, songsForeignKeys, songsIndices);
                TableInfo songsFound = TableInfo.read(supportSQLiteDatabase, "songs");
                if (!songsExpected.equals(songsFound)) {
                    return new ValidationResult(false, "songs(com.drabetor.edit.data.playMenu.Song).\n Expected:\n" + songsExpected + "\n Found:\n" + songsFound);
                }
                HashMap recordingsColumns = new HashMap(1);
                // recordings has a single column that is also its primary key, so each title is
                // unique, and record_details points at it.
                recordingsColumns.put("title", new ColumnInfo(1, 1, "title", "TEXT", null, true));
                HashSet recordingsForeignKeys = new HashSet(0);
                HashSet recordingsIndices = new HashSet(0);
                TableInfo recordingsExpected = new TableInfo("recordings", recordingsColumns, recordingsForeignKeys, recordingsIndices);
                TableInfo recordingsFound = TableInfo.read(supportSQLiteDatabase, "recordings");
                if (!recordingsExpected.equals(recordingsFound)) {
                    return new ValidationResult(false, "recordings(com.drabetor.edit.data.recording.Record).\n Expected:\n" + recordingsExpected + "\n Found:\n" + recordingsFound);
                }
                HashMap recordDetailsColumns = new HashMap(10);
                // id is the AUTOINCREMENT key, and the type compared here is INTEGER, as in the
                // CREATE statement.
                recordDetailsColumns.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, true));
                recordDetailsColumns.put("parentId", new ColumnInfo(0, 1, "parentId", "TEXT", null, true));
                recordDetailsColumns.put("recordTime", new ColumnInfo(0, 1, "recordTime", "INTEGER", null, true));
                recordDetailsColumns.put("assetName", new ColumnInfo(0, 1, "assetName", "TEXT", null, true));
                recordDetailsColumns.put("volume", new ColumnInfo(0, 1, "volume", "REAL", null, true));
                recordDetailsColumns.put("pitch", new ColumnInfo(0, 1, "pitch", "REAL", null, true));
                recordDetailsColumns.put("isHiHatClose", new ColumnInfo(0, 1, "isHiHatClose", "INTEGER", null, true));
                recordDetailsColumns.put("isHiHatOpen", new ColumnInfo(0, 1, "isHiHatOpen", "INTEGER", null, true));
                recordDetailsColumns.put("index", new ColumnInfo(0, 1, "index", "INTEGER", null, true));
                recordDetailsColumns.put("isRecordingFinished", new ColumnInfo(0, 1, "isRecordingFinished", "INTEGER", null, true));
                HashSet recordDetailsForeignKeys = new HashSet(1);
                // The delete action CASCADE comes before the update action NO ACTION, the reverse
                // of the CREATE text "ON UPDATE NO ACTION ON DELETE CASCADE". Swapping them would
                // make this comparison fail.
                recordDetailsForeignKeys.add(new ForeignKey("recordings", "CASCADE", "NO ACTION", Arrays.asList("parentId"), Arrays.asList("title")));
                HashSet recordDetailsIndices = new HashSet(1);
                // Unlike the other indices, this one passes an explicit ASC order list for its
                // single parentId column.
                recordDetailsIndices.add(new Index("index_record_details_parentId", false, Arrays.asList("parentId"), Arrays.asList("ASC")));
                TableInfo recordDetailsExpected = new TableInfo("record_details", recordDetailsColumns, recordDetailsForeignKeys, recordDetailsIndices);
                TableInfo recordDetailsFound = TableInfo.read(supportSQLiteDatabase, "record_details");
                // Reports record_details only if songs and recordings have already matched.
                if (!recordDetailsExpected.equals(recordDetailsFound)) {
                    return new ValidationResult(false, "record_details(com.drabetor.edit.data.recording.RecordDetails).\n Expected:\n" + recordDetailsExpected + "\n Found:\n" + recordDetailsFound);
                }
                // Reached when songs, recordings and record_details all matched.
                return new ValidationResult(true, null);
        }
    }
}
