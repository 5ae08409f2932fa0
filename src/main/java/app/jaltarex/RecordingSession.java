/*
 * Tracks one recording session. While isRecording is set, recordBeat appends a RecordDetail for
 * each beat to an in-memory list, timed in milliseconds from the first beat. stopRecording halts
 * playback on the lazily created player and ends the recording. When the take holds notes, it
 * closes the take with an END marker and saves it through SaveRecordingJob on an IO coroutine
 * scope. recordingTitle must be set before either path reaches it, since both throw when it is
 * still null.
 */
package app.jaltarex;

import java.util.ArrayList;

import com.drabetor.edit.audio.AudioHandler;

import app.records.RecordDao;
import app.records.RecordDetail;
import app.util.Messages;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import coroutines.Builders;

public final class RecordingSession {

    public String recordingTitle;
    public boolean isRecording;
    /**
     * A value of 0 means no beat has been recorded yet; the first beat stores the wall-clock time
     * here.
     */
    public long startTime;
    public final RecordDao database;
    public final AudioHandler audioManager;
    public final CoroutineScope scope;
    public final String endMarker;
    public final ArrayList records;
    public final Lazy playbackHolder;

    public RecordingSession(RecordDao dao, AudioHandler audioHandler) {
        Intrinsics.checkNotNullParameter(audioHandler, "audioManager");
        this.database = dao;
        this.audioManager = audioHandler;

        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // A SupervisorJob keeps the scope alive when one launched save fails, so later saves on
        // the same scope can still run.
        CompletableJob jobCheck = SupervisorKt.SupervisorJob(null);
        dispatcher.getClass();
        this.scope =  CoroutineScopeKt.CoroutineScope(dispatcher.plus(jobCheck));

        this.records = new ArrayList();
        // LoadRecordsJob compares asset names against this same "END" text and skips preloading
        // it.
        this.endMarker = "END";


        FactorySupplier factorySupplier = new FactorySupplier(this,
                1);

        // The player is built on the first getValue call, so stopRecording and LoadRecordsJob
        // share one instance.
        this.playbackHolder =
                LazyKt.lazy(factorySupplier);
    }

    public final void recordBeat(SoundItem audioItem)
    {
        Intrinsics.checkNotNullParameter(audioItem, "beat");
        if (this.isRecording) {

            // The first beat after startTime is set gets recordTime 0.
            if (this.startTime == 0) {
                this.startTime = System.currentTimeMillis();
            }

            ArrayList records = this.records;
            String playlistId = this.recordingTitle;

            if (playlistId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recordingTitle");
                throw null;
            }

            // Example: a beat 750 ms after the first one is stored with recordTime 750.
            long recordTime = System.currentTimeMillis() - this.startTime;
            float volume = audioItem.volume;
            float pitch = audioItem.pitch;
            boolean isHiHatClose = com.bumptech.glide.e_2.C(audioItem);
            boolean isHiHatOpen = com.bumptech.glide.e_2.D(audioItem);

            String assetName = audioItem.fileName;

            records.add(new RecordDetail(playlistId, recordTime, assetName, volume, pitch, isHiHatClose, isHiHatOpen,
                    769));
        }
    }

    public final void stopRecording() {
        // Playback is stopped on every call, whether or not a recording is active.
        PlaybackRowHolder player = (PlaybackRowHolder) this.playbackHolder.getValue();
        player.isPlaying = false;
        Thread thread = player.thread;
        if (thread != null) {
            thread.interrupt();
        }
        player.thread = null;
        player.stopAll();

        if (this.isRecording) {
            this.isRecording = false;
            // A take with no beats gets no END marker and is not saved.
            if (this.records.size() > 0) {

                String playlistId = this.recordingTitle;
                if (playlistId != null) {



                    this.records.add(new RecordDetail(playlistId, 0, this.endMarker, 0.0F, 0.0F,
                            false, false, 481));


                    SaveRecordingJob saveJob = new SaveRecordingJob(this, null);
                    Builders.launch(this.scope, null, saveJob, 3);
                    // The message appears at once, while the save job runs on the IO scope and may
                    // not have finished yet.
                    Messages.show("Recording saved!");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("recordingTitle");
                throw null;
            }
            Messages.show("Recording stopped!");
        }
    }
}
