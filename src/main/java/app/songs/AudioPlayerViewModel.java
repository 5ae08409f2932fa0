/*
 * Loads a kit's sounds into the audio handler, and stops or tears down the take recorder and the
 * one player kept in the static AppState.player. stop halts the recording and the player but
 * leaves AppState.player set. release frees the handler, the recorder and each resource of the
 * player's engine in turn, then sets AppState.player to null.
 */
package app.songs;

import comparators.SoundComparator;

import lists.PlaybackMode;

import app.jaltarex.DefaultAudioHandler;
import app.jaltarex.RecordingSession;

import app.model.cymbals.SoundAsset;
import app.model.cymbals.CymbalData;

import android.media.AudioTrack;
import android.view.Surface;

import androidx.lifecycle.ViewModel;

import com.drabetor.edit.audio.AudioHandler;

import bandwidth.BandwidthListener;
import bandwidth.BandwidthMeter;
import bandwidth.BandwidthSource;

import util.HandlerWrapper;
import util.BuildInfo;
import util.Support;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import player.AudioFocusManager;
import player.ModuleRegistry;
import player.PlaybackState;
import player.AudioPlayer;
import player.PlayerEngine;

import cues.ListenerWrapper;

import coroutines.Builders;
import kotlinx.coroutines.CoroutineScope;

import app.jaltarex.PresetSupplier;
import app.jaltarex.FactorySupplier;
import app.jaltarex.PlaybackTask;

import events.EventLambda;

import analytics.AnalyticsCollector;

import app.ui.listeners.ActionRunnable;

import loading.LoadSoundsTask;

import state.AppState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import data.SessionRepository;

public final class AudioPlayerViewModel extends ViewModel {
    public final SessionRepository repository;
    public final DefaultAudioHandler audioManager;
    public final RecordingSession recordController;
    /**
     * AppState instance; the player and volume used by these view models are static fields of
     * AppState, not of this instance.
     */
    public final AppState playback = new AppState();

    public AudioPlayerViewModel(SessionRepository sessionRepository, DefaultAudioHandler defaultAudioHandler, RecordingSession recordingSession) {
        Intrinsics.checkNotNullParameter(sessionRepository, "repository");
        Intrinsics.checkNotNullParameter(defaultAudioHandler, "audioManager");
        Intrinsics.checkNotNullParameter(recordingSession, "recordManager");
        this.repository = sessionRepository;
        this.audioManager = defaultAudioHandler;
        this.recordController = recordingSession;
    }

    /**
     * Before the play menu opens: the take and the loop stop.
     */
    public final void prepareMenu() {
        stop();
    }

    /**
     * Before the editor opens in place of the play screen: the kit's sounds and the loop player are
     * released.
     */
    public final void prepareEdit() {
        release();
    }

    // Stops recording and fully tears down the shared player
    public final void release() {
        // The handler and the recorder are released even when no player exists; the engine
        // teardown below runs only when AppState.player is set.
        this.audioManager.release();
        this.recordController.stopRecording();
        AudioPlayer audioPlayer = AppState.player;
        if (audioPlayer != null) {
            audioPlayer.checkThread();
            PlayerEngine engine = audioPlayer.engine;
            engine.getClass();
            Integer.toHexString(System.identityHashCode(engine));
            int sdkInt = BuildInfo.SDK_INT;
            HashSet hashSet = ModuleRegistry.modules;
            synchronized (ModuleRegistry.class) {
                HashSet hashSet2 = ModuleRegistry.modules;
            }
            Support.log();
            engine.verifyThread();
            // Before API 21 the engine holds an extra keepAliveTrack; it is released and nulled so
            // a second release finds nothing to free.
            if (BuildInfo.SDK_INT < 21) {
                AudioTrack audioTrack = engine.keepAliveTrack;
                if (audioTrack != null) {
                    audioTrack.release();
                    engine.keepAliveTrack = null;
                }
            }
            engine.noisyManager.disable();
            engine.wakeLock.getClass();
            engine.wifiLock.getClass();
            AudioFocusManager focusManager = engine.focusManager;
            // The focus manager's reference to player control is cleared before the manager itself
            // is released.
            focusManager.playerControl = null;
            focusManager.release();
            // If the internal player reports that its release did not complete, listeners get
            // event 10 carrying EventLambda(27), and only after that are the listeners released.
            if (!engine.internalPlayer.release()) {
                engine.listeners.sendEvent(10, new EventLambda(27));
            }
            engine.listeners.release();
            // A null token makes the handler drop every pending callback and message, so nothing
            // queued for playback runs after teardown.
            engine.playbackHandler.handler.removeCallbacksAndMessages(null);
            BandwidthSource bandwidthSource = engine.bandwidthMeter;
            AnalyticsCollector collector = engine.analytics;
            // Unregisters only the bandwidth listeners owned by this engine's analytics collector
            // and flags each as released; removing inside the loop is allowed because a
            // CopyOnWriteArrayList iterator walks a snapshot.
            Iterator it = ((CopyOnWriteArrayList) ((BandwidthMeter) bandwidthSource).listeners.items).iterator();
            while (it.hasNext()) {
                BandwidthListener listener = (BandwidthListener) it.next();
                if (listener.owner == collector) {
                    listener.released = true;
                    ((CopyOnWriteArrayList) ((BandwidthMeter) bandwidthSource).listeners.items).remove(listener);
                }
            }
            PlaybackState current = engine.playbackInfo;
            // An offload-sleeping state is first swapped for its awake copy, so the stopped state
            // below is built from an awake one.
            if (current.offloadSleeping) {
                engine.playbackInfo = current.copyAwake();
            }
            // Final state is playback state 1, loading period set to the current period, buffered
            // position pulled back to the play position and buffered duration zero; e.g. position
            // 5000 with buffered position 9000 ends as 5000 and 5000.
            PlaybackState stopped = engine.playbackInfo.withPlaybackState(1);
            engine.playbackInfo = stopped;
            PlaybackState reset = stopped.withLoadingPeriod(stopped.periodId);
            engine.playbackInfo = reset;
            reset.bufferedPosition = reset.position;
            engine.playbackInfo.bufferedDuration = 0;
            AnalyticsCollector analyticsCollector = engine.analytics;
            HandlerWrapper handlerWrapper = analyticsCollector.handler;
            Support.checkNotNull(handlerWrapper);
            // The analytics notice is posted to the collector's handler rather than run here;
            // checkNotNull fails first if that handler is missing.
            handlerWrapper.post(new ActionRunnable(analyticsCollector, 15));
            engine.releaseSignal.open();
            Surface surface = engine.ownedSurface;
            if (surface != null) {
                surface.release();
                engine.ownedSurface = null;
            }
            int sentinel = ListenerWrapper.sentinel;
        }
        // Nulled whether or not a player existed, so later stop and setVolume calls find no player
        // and skip it.
        AppState.player = null;
    }

    /**
     * Sorts with SoundComparator(2), keeps the first entry for each soundName and turns each into
     * a SoundAsset. HashSet.add returns false for a name already seen, so for sorted entries x, y,
     * z where y repeats x's name, only x and z load. An empty list still launches a load with no
     * assets. If appScope was never set, UninitializedPropertyAccessException is thrown and
     * nothing is launched.
     */
    public final void setSounds(List list) {
        Intrinsics.checkNotNullParameter(list, "soundsList");
        AudioHandler audioHandler = this.audioManager;
        audioHandler.getClass();
        Iterable sorted = CollectionsKt.sortedWith(list, new SoundComparator(2));
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        for (Object next : sorted) {
            if (hashSet.add(((CymbalData) next).soundName)) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            CymbalData cymbalData = (CymbalData) it.next();
            arrayList2.add(new SoundAsset(cymbalData.soundPath, cymbalData.volume, cymbalData.pitch, cymbalData.soundName));
        }
        CoroutineScope coroutineScope = audioHandler.appScope;
        if (coroutineScope != null) {
            // Launched on the Default dispatcher and stored as loadJob, so this returns before the
            // sounds finish loading.
            audioHandler.loadJob = Builders.launch(coroutineScope, Dispatchers.getDefault(), new LoadSoundsTask(new PresetSupplier(6), new FactorySupplier(audioHandler, 0), new PlaybackTask(audioHandler, 0, arrayList2), null), 2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appScope");
            throw null;
        }
    }

    /**
     * Stops the take and halts the player without releasing it: the focus manager is updated with
     * code 1 and the current play-when-ready flag, then stopWithError(null) stops the engine.
     */
    public final void stop() {
        this.recordController.stopRecording();
        AudioPlayer audioPlayer = AppState.player;
        if (audioPlayer != null) {
            audioPlayer.checkThread();
            PlayerEngine playerEngine = audioPlayer.engine;
            playerEngine.verifyThread();
            playerEngine.focusManager.updateAudioFocus(1, playerEngine.getPlayWhenReady());
            playerEngine.stopWithError(null);
            PlaybackMode playbackMode = PlaybackMode.EMPTY;
            long position = playerEngine.playbackInfo.position;
            new ListenerWrapper(playbackMode);
        }
    }
}
