/*
 * Exposes the song list and player volume for the play menu. The constructor subscribes forever to
 * repository updates, which are handled by the ViewModelFunction tagged 0. observeSongs queries
 * the songs table sorted by title and maps each emitted list through the ViewModelFunction tagged
 * 1. setVolume is static: it writes the shared MusicPlayer volume and pushes it to a running
 * player only in the case checked inside it.
 */
package com.torvirel.edit.viewModels;

import I5.B_2;
import I5.t_2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import audio.AudioLoop;
import audio.RecordManager;

import callbacks.ViewModelFunction;

import com.bumptech.glide.d_2;

import data.FunctionObserver;
import data.SongRepository;

import db.QueryCallable;
import db.SongDao;

import java.util.List;

import l2.s0_2;

import mapping.MapFunction;

import n5.n_2;

import player.MusicPlayer;

import playback.Loop;

import settings.SettingsStore;

import t0.p;

import y5.i_2;

public final class PlayMenuViewModel extends ViewModel {
    public final RecordManager recordManager;
    public final M5.c_2 scope;
    public final SettingsStore settings;
    public final SongDao songDao;
    public List songs;

    public PlayMenuViewModel(SongDao songDao, SettingsStore settingsStore, RecordManager recordManager, SongRepository repository) {
        i_2.f(recordManager, "recordManager");
        i_2.f(repository, "repository");
        this.songDao = songDao;
        this.settings = settingsStore;
        this.recordManager = recordManager;
        O5.c_2 dispatcher = B_2.b;
        this.scope = t_2.a(d_2.E(dispatcher, t_2.b()));
        this.songs = n_2.p;
        // The observer has no lifecycle owner, so it stays registered until it is explicitly
        // removed.
        repository.updates.observeForever(new FunctionObserver(new ViewModelFunction(this, 0), 3));
    }

    /**
     * The volume is stored in MusicPlayer before any check, so it is kept even when no player
     * exists and the running player is left unchanged.
     */
    public static final void setVolume(float volume) {
        MusicPlayer.volume = volume;
        s0_2 player = MusicPlayer.player;
        // The running player only takes the new volume for an AudioLoop
        if (player != null && player.n() == 3 && player.m() && player.o() == 0) {
            Loop loop = MusicPlayer.loop;
            // If i_2.k returns, the throw of null raises a NullPointerException.
            if (loop == null) {
                i_2.k("loop");
                throw null;
            }
            if (loop instanceof AudioLoop) {
                s0_2 currentPlayer = MusicPlayer.player;
                if (currentPlayer != null) {
                    currentPlayer.z(MusicPlayer.volume);
                }
            }
        }
    }

    public final MediatorLiveData observeSongs() {
        MediatorLiveData result;
        SongDao songDao = this.songDao;
        songDao.getClass();
        p query = p.a("SELECT * FROM songs ORDER BY title ASC", 0);
        LiveData queryName = ((t0.o_2) songDao.database).e.b(new String[]{"songs"}, new QueryCallable(songDao, 0, query));
        ViewModelFunction transform = new ViewModelFunction(this, 1);
        // Seed the result with the mapped current value when the source already has one
        if (queryName.isInitialized()) {
            result = new MediatorLiveData(transform.invoke(queryName.getValue()));
        } else {
            result = new MediatorLiveData();
        }
        // Later query emissions pass through the same transform via MapFunction into result; a
        // MediatorLiveData observes its source only while it has active observers itself.
        result.addSource(queryName, new FunctionObserver(new MapFunction(result, 5, transform), 5));
        return result;
    }
}
