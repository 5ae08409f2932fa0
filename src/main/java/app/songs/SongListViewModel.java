/*
 * Serves the song list screen: it exposes the songs table as live data ordered by title and holds
 * the DAOs, recorder, repository and IO scope the song coroutines read. It also sets the playback
 * volume through the static AppState, applying it to the player only in one narrow case.
 */
package app.songs;

import coroutines.Builders;

import app.jaltarex.MetronomeItem;
import app.jaltarex.RecordingSession;

import app.edit.listeners.LiveListObserver;
import app.edit.listeners.ObserverWrapper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.drabetor.edit.data.db.PlayMenuDatabase_Impl;

import java.util.List;

import player.AudioPlayer;

import state.AppState;

import playback.AudioLoop;

import songdao.SongDao;

import mapping.MapObserver;

import media.QueryCallable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import androidx.room.RoomSQLiteQuery;
import kotlinx.coroutines.JobKt;
import data.SessionRepository;
import app.records.RecordDao;

public final class SongListViewModel extends ViewModel implements DefaultLifecycleObserver {
    public final SongDao songDatabase;
    public final RecordDao cacheDatabase;
    public final RecordingSession recordController;
    public final SessionRepository repository;
    /**
     * Backed by the IO dispatcher and a new root Job, so it is not tied to any other scope.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(JobKt.Job(null)));
    /**
     * Starts as an empty list; SelectSongsCoroutine reads it to find the songs already selected.
     */
    public List songs;
    private LiveData songsData;

    public SongListViewModel(SongDao songDao, RecordDao cacheDao, RecordingSession recordingSession, SessionRepository sessionRepository) {
        Intrinsics.checkNotNullParameter(recordingSession, "recordManager");
        Intrinsics.checkNotNullParameter(sessionRepository, "repository");
        this.songDatabase = songDao;
        this.cacheDatabase = cacheDao;
        this.recordController = recordingSession;
        this.repository = sessionRepository;
        this.songs = CollectionsKt.emptyList();
    }

    /**
     * Always stores the volume in AppState.volume; it reaches the player only when playback state
     * is 3, play-when-ready is on, suppression reason is 0 and the loop is a MetronomeItem. Under
     * those conditions an unset AppState.loop throws UninitializedPropertyAccessException;
     * otherwise the loop is not read at all.
     */
    public static void setVolume(float f) {
        AppState.volume = f;
        AudioPlayer audioPlayer = AppState.player;
        if (audioPlayer != null && audioPlayer.getPlaybackState() == 3 && audioPlayer.getPlayWhenReady() && audioPlayer.getSuppressionReason() == 0) {
            AudioLoop loop = AppState.loop;
            if (loop == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loop");
                throw null;
            } else if (loop instanceof MetronomeItem) {
                AudioPlayer audioPlayer2 = AppState.player;
                if (audioPlayer2 != null) {
                    audioPlayer2.setVolume(AppState.volume);
                }
            }
        }
    }

    /**
     * All lifecycle callbacks are empty, so observing a lifecycle with this object changes
     * nothing.
     */
    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    /**
     * Live list of all songs ordered by title, built on first use.
     */
    public final LiveData getSongs() {
        // Cached after the first call, so every caller shares one LiveData and one query.
        if (songsData != null) {
            return songsData;
        }
        SongDao songDao = songDatabase;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM songs ORDER BY title ASC", 0);
        // Room's invalidation tracker reruns the query whenever the songs table changes while the
        // LiveData is observed.
        songsData = ((PlayMenuDatabase_Impl) songDao.database).tracker.createLiveData(new String[]{"songs"}, new QueryCallable(songDao, 4, query));
        return songsData;
    }

    // Live list of all songs ordered by title, mapped through a mediator
    public final MediatorLiveData getItems() {
        // Each call makes a new mediator fed by the shared songs source, with
        // LiveListObserver(this, 1) doing the mapping.
        LiveData source = getSongs();
        LiveListObserver mapper = new LiveListObserver(this, 1);
        MediatorLiveData result = new MediatorLiveData();
        MapObserver mapObserver = new MapObserver(result, 2, mapper);
        ObserverWrapper observer = new ObserverWrapper(mapObserver, 3);
        result.addSource(source, observer);
        return result;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }
}
