/*
 * Concrete subclass of PlayMenuDatabase that Room drives. It tracks three tables for change
 * notification and builds its SQLite open helper through the configured factory. It declares no
 * auto-migrations and no type converters. The song and record DAOs are each created once on first
 * request under a lock on this instance and kept in volatile fields. The record DAO is assembled
 * field by field instead of through a constructor.
 */
package com.drabetor.edit.data.db;

import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import local.InsertAdapter;
import local.SqlStatement;
import local.UpdateAdapter;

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

import songs.SongDao;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.DatabaseConfiguration;
import storage.TableTracker;
import app.records.RecordDao;

public final class PlayMenuDatabase_Impl extends PlayMenuDatabase {
    public volatile SongDao _songDao;

    /**
     * Stays null until getRecordDetailDao first runs; the volatile write is what publishes the
     * fully wired DAO to other threads.
     */
    public volatile RecordDao _recordDetailDao;

    @Override
    public final TableTracker createTableTracker() {
        final HashMap shadowTablesMap = new HashMap<>(0);
        final HashMap viewTables = new HashMap<>(0);
        // The songs, recordings and record_details tables are tracked; no shadow tables or views
        // exist, so both maps are empty.
        return new TableTracker(this, shadowTablesMap, viewTables, "songs", "recordings", "record_details");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Same wiring as the other database: the schema delegate plus two fixed strings go into
        // the callback, and the configured factory builds the helper under the configured name.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new DatabaseOpenDelegate(this), "eca7ae5cf4ab5f545d7a051dae3af85f", "66a572e57c3e9c71e01ac58643da4bd7");
        final Context context_ = config.context;
        final Configuration configuration = Configuration.builder(context_).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set getAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> map_ = new HashMap<Class<?>, List<Class<?>>>();
        // Both DAO classes map to empty lists, so neither requires a type converter.
        map_.put(RecordDao.class, Collections.emptyList());
        map_.put(SongDao.class, Collections.emptyList());
        return map_;
    }

    @Override
    public final SongDao getSongDao() {
        // Fast path without locking; the repeated null check inside the synchronized block ensures
        // that only one SongDao is ever stored.
        if (_songDao != null) {
            return _songDao;
        } else {
            synchronized (this) {
                if(_songDao == null) {
                    final SongDao songDao = new SongDao(this, 0);
                    this._songDao = songDao;
                }
                return _songDao;
            }
        }
    }

    @Override
    public final RecordDao getRecordDetailDao() {
        if (_recordDetailDao != null) {
            return _recordDetailDao;
        } else {
            synchronized (this) {
                if(_recordDetailDao == null) {
                    // Both database references point at this instance, and the insert, update and
                    // statement helpers are attached before the DAO is stored in the field, so a
                    // caller taking the unlocked fast path never sees a half-wired DAO.
                    RecordDao dao = new RecordDao();
                    dao.database = this;
                    dao.db = this;
                    dao.insertAdapter = new InsertAdapter(this, 2);
                    // built but never kept
                    new UpdateAdapter(this, 2);
                    dao.updateAdapter = new UpdateAdapter(this, 3);
                    dao.statement = new SqlStatement(this, 3);
                    _recordDetailDao = dao;
                }
                return _recordDetailDao;
            }
        }
    }
}
