/*
 * Declares the database that hands out a SongDao and a RecordDao, built by its concrete subclass.
 */
package com.drabetor.edit.data.db;

import songs.SongDao;

import storage.BaseDatabase;
import app.records.RecordDao;

public abstract class PlayMenuDatabase extends BaseDatabase {
    public abstract SongDao getSongDao();

    public abstract RecordDao getRecordDetailDao();
}
