/*
 * Declares the database that hands out a CymbalDao and a DrumSetDao, leaving the concrete subclass
 * to build both.
 */
package com.drabetor.edit.data.db;

import local.CymbalDao;
import local.DrumSetDao;

import storage.BaseDatabase;

public abstract class AppDatabase extends BaseDatabase {
    public abstract CymbalDao getCymbalDao();

    public abstract DrumSetDao getEvviTraDao();
}
