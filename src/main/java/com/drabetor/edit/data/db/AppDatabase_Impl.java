/*
 * Concrete subclass of AppDatabase that Room drives. It names the tables to watch for changes and
 * builds the SQLite open helper from the given configuration. It registers no auto-migrations and
 * no type converters. Each DAO is created on first request and cached in a volatile field, and
 * both getters lock on the database instance, so every later caller gets the same DAO object.
 */
package com.drabetor.edit.data.db;

import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import local.CymbalDao;
import local.DrumSetDao;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.schema.DatabaseOpenDelegate;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.DatabaseConfiguration;
import storage.TableTracker;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Null until the first getCymbalDao call; volatile so the unlocked read in the getter sees a
     * DAO fully built by another thread.
     */
    public volatile CymbalDao _cymbalDao;

    public volatile DrumSetDao _evviTraDao;

    @Override
    public final TableTracker createTableTracker() {
        final HashMap shadowTablesMap = new HashMap<>(0);
        final HashMap viewTables = new HashMap<>(0);
        // Only these two tables are tracked for invalidation; there are no shadow tables or views,
        // so both maps stay empty.
        return new TableTracker(this, shadowTablesMap, viewTables, "cymbals", "default_drum_set");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The callback pairs the schema delegate with two fixed strings; the helper itself comes
        // from the configured factory and uses the configured database name.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new DatabaseOpenDelegate(this), "a8f80d240a714c4a0dbf2266187e2ab4", "145a675c85ae0d7fa509b8a0feab23fc");
        final Context context_ = config.context;
        final Configuration configuration = Configuration.builder(context_).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // Empty here and in getAutoMigrationSpecs: no automatic migrations or migration specs are
        // registered.
        return new ArrayList();
    }

    @Override
    public final Set getAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getTypeConverters() {
        // Each DAO class maps to an empty list, declaring that neither needs a type converter.
        final HashMap<Class<?>, List<Class<?>>> map_ = new HashMap<Class<?>, List<Class<?>>>();
        map_.put(CymbalDao.class, Collections.emptyList());
        map_.put(DrumSetDao.class, Collections.emptyList());
        return map_;
    }

    @Override
    public final CymbalDao getCymbalDao() {
        // Double-checked locking: once the DAO exists the lock is skipped; the second null check
        // under the lock stops two racing threads from each building a DAO.
        if (_cymbalDao != null) {
            return _cymbalDao;
        } else {
            synchronized (this) {
                if(_cymbalDao == null) {
                    _cymbalDao = new CymbalDao(this);
                }
                return _cymbalDao;
            }
        }
    }

    @Override
    public final DrumSetDao getEvviTraDao() {
        if (_evviTraDao != null) {
            return _evviTraDao;
        } else {
            synchronized (this) {
                if(_evviTraDao == null) {
                    _evviTraDao = new DrumSetDao(this, 0);
                }
                return _evviTraDao;
            }
        }
    }
}
