/*
 * Tests recording takes and playing them back. Each test loads a two-pad kit and records by
 * setting the session's flag and title, then adds hits either by touching pads or by writing beats
 * directly. Stopping saves a recordings row and its beat rows in the play menu database. A saved
 * take is loaded through LoadRecordsJob and played by the session's playback holder on its own
 * thread, and the tests check which files the sound pool has played and when. The shared helpers
 * come from AudioPlayerViewModelTest, and until() steps the main looper while waiting.
 */
package app.jaltarex;

import static app.songs.AudioPlayerViewModelTest.loadKit;
import static app.songs.AudioPlayerViewModelTest.pad;
import static app.songs.AudioPlayerViewModelTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.drabetor.edit.WaitsKt.until;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.records.RecordDetail;
import app.songs.AudioPlayerViewModel;
import app.songs.StopPlaybackCoroutine;
import com.drabetor.edit.App;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import coroutines.Builders;
import data.SessionRepository;

@RunWith(RobolectricTestRunner.class)
public class RecordingTest {
    private final App app = (App) RuntimeEnvironment.getApplication();
    private final DefaultAudioHandler handler = new DefaultAudioHandler(app);
    private final RecordingSession session = new RecordingSession(app.playMenuDatabase.getRecordDetailDao(), handler);
    private final AudioPlayerViewModel viewModel = new AudioPlayerViewModel(new SessionRepository(app.appDatabase.getCymbalDao(), app.appDatabase.getEvviTraDao()), handler, session);
    /**
     * The playback holder is read once at construction; later steps read its thread and its
     * playing flag.
     */
    private final PlaybackRowHolder player = (PlaybackRowHolder) session.playbackHolder.getValue();

    @Before
    public void kit() throws InterruptedException {
        loadKit(viewModel, pad("Rock Snare", "rock_snare.wav", 1f, 1f), pad("HiHat Open", "hihat_open.wav", 1f, 1f));
    }

    /** As the play menu's record button starts a take. */
    private void startRecording(String title) {
        // Sets the same two fields the record button sets, without going through the menu.
        session.isRecording = true;
        session.recordingTitle = title;
    }

    private int rows(String sql) {
        // Runs one aggregate query and returns the first column of its first row;
        // try-with-resources closes the cursor.
        try (Cursor cursor = app.playMenuDatabase.getOpenHelper().getReadableDatabase().query(sql)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    private boolean played(String file) {
        // Sound files are played from the cache directory, so a playback is matched by that full
        // path.
        return shadowOf(handler.soundPool).wasPathPlayed(new File(app.getCacheDir(), file).getPath());
    }

    private void saveTake(String title, long hiHatTime) throws InterruptedException {
        startRecording(title);
        // The beats go in directly: the snare at 0 ms and the open hi-hat at hiHatTime.
        session.records.add(new RecordDetail(title, 0, "rock_snare.wav", 1f, 1f, false, false, 769));
        session.records.add(new RecordDetail(title, hiHatTime, "hihat_open.wav", 1f, 1f, false, true, 769));
        session.stopRecording();
        // Two beats give 3 rows under this title, the same count that two touched hits give in the
        // first test.
        until("the saved take", () -> rows("SELECT COUNT(*) FROM record_details WHERE parentId = '" + title + "'") == 3);
        // The take loads in the session's own scope. The wait below lasts until the playback
        // thread exists and the first beat, the snare at 0 ms, has sounded.
        Builders.launch(session.scope, null, new LoadRecordsJob(session, title, null), 3);
        until("the take playing", () -> player.thread != null && played("rock_snare.wav"));
    }

    @Test
    public void eachHitIsKeptWithItsOffsetAndStoppingSavesTheTake() throws InterruptedException {
        startRecording("Record_1");
        touch(viewModel, "Rock Snare");
        // The 60 ms pause puts the second hit at least 60 ms after the first, which is recorded at
        // 0.
        Thread.sleep(60);
        touch(viewModel, "HiHat Open");
        RecordDetail first = (RecordDetail) session.records.get(0);
        RecordDetail second = (RecordDetail) session.records.get(1);
        assertEquals(0, first.recordTime);
        assertTrue(second.recordTime >= 60);
        assertEquals("hihat_open.wav", second.assetName);
        // The open hi-hat hit keeps its file name and is flagged as an open hi-hat.
        assertTrue(second.isHiHatOpen);

        session.stopRecording();
        assertEquals("Recording saved!", ShadowToast.getTextOfLatestToast());
        until("the saved take", () -> rows("SELECT COUNT(*) FROM record_details WHERE parentId = 'Record_1'") == 3);
        assertEquals(1, rows("SELECT COUNT(*) FROM recordings WHERE title = 'Record_1'"));
    }

    @Test
    public void stoppingWithNoBeatSavesNothing() {
        // The hit is touched before recording starts, so stopping finds no beat and shows only the
        // stopped toast.
        touch(viewModel, "Rock Snare");
        startRecording("Record_2");
        session.stopRecording();
        assertEquals("Recording stopped!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows("SELECT COUNT(*) FROM recordings"));
    }

    @Test
    public void aSavedTakePlaysItsBeatsInOrderAtTheirOffsets() throws InterruptedException {
        handler.release();
        saveTake("Take", 800);
        // At 800 ms the hi-hat has not yet sounded when the snare is seen. Joining the thread for
        // up to 5 s lets the take finish, after which the hi-hat has played and the playing flag
        // is off.
        assertFalse(played("hihat_open.wav"));
        player.thread.join(5000);
        assertTrue(played("hihat_open.wav"));
        assertFalse(player.isPlaying);
    }

    @Test
    public void stoppingPlaybackStopsTheTake() throws InterruptedException {
        // A 60 s offset keeps the hi-hat far off, so stopping must end the thread within 2 s
        // without the hi-hat ever playing.
        saveTake("Long", 60000);
        Thread thread = player.thread;
        // Runs the stop step to completion on the test thread, so playback has been told to stop
        // before the join.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) new StopPlaybackCoroutine(viewModel, null));
        thread.join(2000);
        assertFalse(thread.isAlive());
        assertFalse(played("hihat_open.wav"));
    }
}
