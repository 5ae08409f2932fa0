package app.jaltarex;

import java.util.ArrayList;

import com.drabetor.edit.audio.AudioHandler;

import M5.C_2;
import M5.i0_2;
import app.records.RecordDao;
import app.records.RecordDetail;
import app.ui.Messages;

/**
 * Holds the beats recorded in one take, each with its time offset from the first beat, and saves
 * them as one recording.
 */
public final class RecordingSession {

    public String recordingTitle;
    public boolean isRecording;
    public long startTime;
    public final RecordDao database;
    public final AudioHandler audioManager;
    public final R5.e_2 scope;
    public final String endMarker;
    public final ArrayList records;
    public final p5.h_2 playbackHolder;

    public RecordingSession(RecordDao dao, AudioHandler audioHandler) {
        C5.i.f(audioHandler, "audioManager");
        this.database = dao;
        this.audioManager = audioHandler;

        T5.d_2 dispatcher = C_2.a;
        i0_2 jobCheck = M5.v_2.b();
        dispatcher.getClass();
        // Background work launched from this scope runs on the dispatcher set up here.
        this.scope =  M5.v_2.a(c1.c_2.v(dispatcher, jobCheck));

        this.records = new ArrayList();
        this.endMarker = "END";


        FactorySupplier factorySupplier = new FactorySupplier(this,
                1);

        this.playbackHolder =
                new p5.h_2(factorySupplier);
    }

    public final void recordBeat(SoundItem audioItem)
    {
        C5.i.f(audioItem, "beat");
        if (this.isRecording) {

            // The clock starts at the first beat, not when recording is switched on, so the first
            // beat always has offset 0.
            if (this.startTime == 0) {
                this.startTime = System.currentTimeMillis();
            }

            ArrayList records = this.records;
            String playlistId = this.recordingTitle;

            if (playlistId == null) {
                C5.i.k("recordingTitle");
                throw null;
            }

            // Wall-clock offset in milliseconds. For example, a beat 1.5 s after the first is
            // stored as 1500.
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

    /**
     * Always stops playback. Only saves when a recording was running and captured at least one
     * beat.
     */
    public final void stopRecording() {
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
            if (this.records.size() > 0) {

                String playlistId = this.recordingTitle;
                if (playlistId != null) {



                    // An END marker with offset 0 closes the take. Loading skips it during
                    // preload.
                    this.records.add(new RecordDetail(playlistId, 0, this.endMarker, 0.0F, 0.0F,
                            false, false, 481));


                    SaveRecordingJob saveJob = new SaveRecordingJob(this, null);
                    // The save runs in the background, so the success message can appear before
                    // the rows are written.
                    M5.v_2.l(this.scope, null, saveJob, 3);
                    Messages.showSuccess("Recording saved!");
                    return;
                }
                // Reached only when there are beats but no title; this throws.
                C5.i.k("recordingTitle");
                throw null;
            }
            Messages.showInfo("Recording stopped!");
        }
    }
}
