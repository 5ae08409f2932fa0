/*
 * Tests the player view model, which loads a kit into the sound pool, plays a pad's sound on
 * touch, and stops or releases the tempo loop and the sounds. Its static helpers, also used by
 * RecordingTest, build pads, load a kit and wait for its load job, and press a finger on a pad
 * through the touch listener. Each test gets a fresh view model with its own recording session,
 * and AppState's static player and loop are cleared afterwards.
 */
package app.songs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import app.events.AppEvents;
import app.jaltarex.DefaultAudioHandler;
import app.jaltarex.RecordingSession;
import app.jaltarex.SoundItem;
import app.jaltarex.SoundLibrary;
import app.jaltarex.TempoPresetEvent;
import app.model.cymbals.CymbalData;
import com.drabetor.edit.App;
import interaction.CymbalTouchListener;
import interaction.DragHandler;
import state.AppState;
import data.SessionRepository;

@RunWith(RobolectricTestRunner.class)
public class AudioPlayerViewModelTest {
    private final App app = (App) RuntimeEnvironment.getApplication();
    private final DefaultAudioHandler handler = new DefaultAudioHandler(app);
    private AudioPlayerViewModel viewModel;

    @Before
    public void setUp() {
        viewModel = new AudioPlayerViewModel(new SessionRepository(app.appDatabase.getCymbalDao(), app.appDatabase.getEvviTraDao()), handler,
                new RecordingSession(app.playMenuDatabase.getRecordDetailDao(), handler));
        // Every media source reports a 1000 ms length and no preparation delay, so a tempo player
        // can be prepared and started under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void clear() {
        // The player and loop are static, so a test that left them set would change the next one.
        AppState.player = null;
        AppState.loop = null;
    }

    public static CymbalData pad(String name, String file, float volume, float pitch) {
        // Every pad has id 1, the same fixed image resource, a 100 by 100 size and the Default
        // set; only the name, file, volume and pitch vary.
        return new CymbalData(1, name, file, 2131230925, 100, 100, 0, 0, 0, volume, pitch, "Default");
    }

    /** Loads the kit as the play screen does and waits for the loading job. */
    public static void loadKit(AudioPlayerViewModel viewModel, CymbalData... kit) throws InterruptedException {
        viewModel.setSounds(Arrays.asList(kit));
        // Polls every 10 ms until the load job completes; a job that never completes would block
        // the test.
        while (!viewModel.audioManager.loadJob.isCompleted()) {
            Thread.sleep(10);
        }
    }

    public static void touch(AudioPlayerViewModel viewModel, String soundName) {
        SoundItem sound = SoundLibrary.getSound(soundName);
        // The kind passed to the drag handler is 0, 1 or 2, chosen by two checks on the sound in
        // that order.
        int kind = com.bumptech.glide.e_2.C(sound) ? 0 : com.bumptech.glide.e_2.D(sound) ? 1 : 2;
        View pad = new View(RuntimeEnvironment.getApplication());
        // A single ACTION_DOWN at 0,0 on a fresh view is enough for the tests below to hear the
        // pad's sound.
        new CymbalTouchListener(pad, new DragHandler(viewModel, sound, kind)).onTouch(pad, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    @Test
    public void touchingAPadPlaysItsSoundWithItsVolumeAndPitch() throws InterruptedException {
        loadKit(viewModel, pad("HiHat Close", "hihat_close.wav", 0.7f, 1.2f), pad("Rock Snare", "rock_snare.wav", 1f, 1f),
                pad("Rock Snare", "rock_snare.wav", 0.1f, 0.1f));
        touch(viewModel, "HiHat Close");
        ShadowSoundPool pool = shadowOf(handler.soundPool);
        ShadowSoundPool.Playback played = pool.getPathPlaybacks(new File(app.getCacheDir(), "hihat_close.wav").getPath()).get(0);
        // The volume and rate come from the touched pad's own values, 0.7 and 1.2.
        assertEquals(0.7f, played.leftVolume, 0f);
        assertEquals(1.2f, played.rate, 0f);
        assertEquals(2, handler.loadedSounds.size());
    }

    @Test
    public void aKitThatCannotLoadSaysSo() throws InterruptedException {
        loadKit(viewModel, pad("Rock Snare", "no_such_file.wav", 1f, 1f));
        shadowOf(Looper.getMainLooper()).idle();
        // The file cannot be loaded, so the load fails, and the toast appears once the main looper
        // has run.
        assertEquals("Audio setup failed, Please restart app!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stopAndReleaseStopTheLoopAndTheSounds() throws InterruptedException {
        loadKit(viewModel, pad("Ride", "ride.wav", 1f, 1f));
        // Posting a tempo preset and refreshing the playback starts the tempo loop in a
        // MediaPlayer held by AppState.player.
        AppEvents.post(new TempoPresetEvent(2131820591));
        viewModel.playback.refresh();
        MediaPlayer tempo = AppState.player.engine.mediaPlayer;
        viewModel.stop();
        // Stopping keeps the player, now reporting state 1, with its MediaPlayer stopped.
        // Releasing then drops the player, ends the MediaPlayer and clears the handler's sound
        // pool.
        assertEquals(1, AppState.player.getPlaybackState());
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(tempo).getState());
        viewModel.release();
        assertNull(AppState.player);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(tempo).getState());
        assertNull(handler.soundPool);
    }
}
