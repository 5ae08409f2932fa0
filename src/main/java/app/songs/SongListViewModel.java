package app.songs;

import coroutines.Builders;
import coroutines.DispatcherPool;

import checks.Checks;

import app.jaltarex.MetronomeItem;
import app.jaltarex.RecordingSession;

import app.edit.listeners.LiveListObserver;
import app.edit.listeners.ObserverWrapper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.S_2;
import androidx.lifecycle.ViewModel;

import com.drabetor.edit.data.db.PlayMenuDatabase_Impl;

import java.util.List;

import player.AudioPlayer;

import collections.ListConstants;

import roomdb.RoomQuery;
import roomdb.TrackingLiveData;

import state.AppState;

import playback.AudioLoop;

import cachedao.CacheDao;

import songdao.SongDao;

import sessions.SessionRepository;

import scopes.ContextScope;

import mapping.MapObserver;

import media.QueryCallable;

import archcore.SourceMap;

/**
 * Holds the song and cache DAOs for the song list screen; the lifecycle callbacks are empty.
 */
public final class SongListViewModel extends ViewModel implements DefaultLifecycleObserver {
    public final SongDao songDatabase;
    public final CacheDao cacheDatabase;
    public final RecordingSession recordController;
    public final SessionRepository repository;
    /**
     * Work launched in this scope runs on the io dispatcher under its own job.
     */
    public final ContextScope scope = Builders.scopeOf(AppState.combine(DispatcherPool.ioDispatcher, Builders.newJob()));
    public List songs;

    public SongListViewModel(SongDao songDao, CacheDao cacheDao, RecordingSession recordingSession, SessionRepository sessionRepository) {
        Checks.checkParameter(recordingSession, "recordManager");
        Checks.checkParameter(sessionRepository, "repository");
        this.songDatabase = songDao;
        this.cacheDatabase = cacheDao;
        this.recordController = recordingSession;
        this.repository = sessionRepository;
        // Starts empty until a list is assigned, so the selection step sees no songs before then.
        this.songs = ListConstants.EMPTY;
    }

    /**
     * Stores the volume globally and applies it to the player right away only while playback is
     * running: state 3, play-when-ready set and no suppression.
     */
    public static void setVolume(float f) {
        AppState.volume = f;
        AudioPlayer audioPlayer = AppState.player;
        if (audioPlayer != null && audioPlayer.getPlaybackState() == 3 && audioPlayer.getPlayWhenReady() && audioPlayer.getSuppressionReason() == 0) {
            AudioLoop loop = AppState.loop;
            // Reaching here with no loop set is treated as an error, not ignored.
            if (loop == null) {
                Checks.throwUninitialized("loop");
                throw null;
            } else if (loop instanceof MetronomeItem) {
                AudioPlayer audioPlayer2 = AppState.player;
                if (audioPlayer2 != null) {
                    audioPlayer2.setVolume(AppState.volume);
                }
            }
        }
    }

    @Override
    public final void a(LifecycleOwner owner) {
    }

    @Override
    public final void b(LifecycleOwner owner) {
    }

    @Override
    public final void c(LifecycleOwner owner) {
    }

    @Override
    public final void f(LifecycleOwner owner) {
    }

    @Override
    public final void j(LifecycleOwner owner) {
    }

    // Live list of all songs ordered by title, mapped through a mediator
    public final MediatorLiveData observeSongs() {
        SongDao songDao = songDatabase;
        // The query takes no bind arguments, hence the argument count of 0.
        RoomQuery query = RoomQuery.acquire(0, "SELECT * FROM songs ORDER BY title ASC");
        // The live source watches the songs table, so any change to it queries again.
        TrackingLiveData source = ((PlayMenuDatabase_Impl) songDao.database).tracker.createLiveData(new String[]{"songs"}, new QueryCallable(songDao, 4, query));
        LiveListObserver mapper = new LiveListObserver(this, 1);
        Object current = source.e;
        Object notSet = LiveData.k;
        MediatorLiveData result;
        // If the source already has a value, the mediator is seeded with its mapped form so
        // observers get it without waiting for the next emission.
        if (current != notSet) {
            Object value;
            result = new MediatorLiveData(mapper.apply((value = source.e) == notSet ? null : value));
            result.l = new SourceMap();
        } else {
            result = new MediatorLiveData();
        }
        MapObserver mapObserver = new MapObserver(result, 2, mapper);
        ObserverWrapper observer = new ObserverWrapper(mapObserver, 3);
        S_2 addedSource = new S_2(source, observer);
        // Adding the same source twice with the same observer is a no-op; with a different
        // observer it throws.
        S_2 existing = (S_2) result.l.putIfAbsent(source, addedSource);
        if (existing != null && existing.b != observer) {
            throw new IllegalArgumentException("This source was already added with the different observer");
        }
        if (existing != null) {
            return result;
        }
        // The source is observed right away only when the mediator already has active observers;
        // otherwise that starts once they attach.
        if (result.c > 0) {
            source.e(addedSource);
        }
        return result;
    }

    @Override
    public final void l(LifecycleOwner owner) {
    }
}
