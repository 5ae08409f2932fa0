package com.drabetor.edit.data.db;

import records.RecordDetailDao;

import songs.SongDao;

import storage.BaseDatabase;

/**
 * Exposes the song and record-detail DAOs; the generated subclass supplies them.
 */
public abstract class PlayMenuDatabase extends BaseDatabase {
    public abstract SongDao getSongDao();

    public abstract RecordDetailDao getRecordDetailDao();
}
