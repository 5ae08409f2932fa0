/*
 * Checks how AppState turns posted events into playback. A test posts a TempoPresetEvent,
 * SoundPresetEvent or SongSelectedEvent through AppEvents, and only a later AppState.refresh()
 * takes the pending event and plays it on the MediaPlayer inside AppState.player. Player, loop and
 * volume are static, so they are reset after every test.
 */
package state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.net.Uri;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.events.AppEvents;
import app.jaltarex.MetronomeItem;
import app.jaltarex.Presets;
import app.jaltarex.SongSelectedEvent;
import app.jaltarex.SoundPresetEvent;
import app.jaltarex.TempoPresetEvent;

@RunWith(RobolectricTestRunner.class)
public class LoopPlayerTest {
    @Before
    public void media() {
        // MediaInfo(1000, 0) gives every data source a 1000 ms duration and no preparation delay,
        // so prepare completes at once and playback can start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void clear() {
        AppState.player = null;
        AppState.loop = null;
        AppState.volume = 1f;
    }

    private MediaPlayer playing() {
        // The MediaPlayer that AppState.player currently plays through; a new loop brings a new
        // instance.
        return AppState.player.engine.mediaPlayer;
    }

    @Test
    public void aPickedTempoPlaysOnRepeatAtTheMetronomeVolume() {
        AppState.volume = 0.4f;
        int res = Presets.TEMPO_OPTIONS.getValue().get("120 BPM");
        AppEvents.post(new TempoPresetEvent(res));
        // refresh() is what reads the posted event; posting alone starts nothing.
        new AppState().refresh();
        assertEquals(new MetronomeItem(res), AppState.loop);
        // The tempo plays from its raw resource, addressed by package name and resource id.
        assertEquals(Uri.parse("android.resource://com.drabetor.edit/" + res), shadowOf(playing()).getSourceUri());
        assertTrue(playing().isLooping());
        assertTrue(playing().isPlaying());
        assertEquals(0.4f, shadowOf(playing()).getLeftVolume(), 0f);
        assertEquals(3, AppState.player.getPlaybackState());
    }

    @Test
    public void aLoopPresetThenASongReplaceEachOther() {
        AppEvents.post(new SoundPresetEvent(Presets.PRESET_SOUNDS.getValue().get("Rock 1")));
        new AppState().refresh();
        MediaPlayer preset = playing();
        AppEvents.post(new SongSelectedEvent("/sdcard/Music/song.mp3"));
        new AppState().refresh();
        // END is the shadow's state after release(), so the preset's player was released, not just
        // stopped, when the song replaced it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(preset).getState());
        assertEquals("/sdcard/Music/song.mp3", shadowOf(playing()).getSourceUri().getPath());
        // AppState.volume is 1f here because clear() resets it after each test.
        assertEquals(1f, shadowOf(playing()).getLeftVolume(), 0f);
    }

    @Test
    public void anEventIsTakenOnce() {
        AppEvents.post(new SoundPresetEvent(Presets.PRESET_SOUNDS.getValue().get("Blues 2")));
        new AppState().refresh();
        MediaPlayer first = playing();
        // A second refresh with nothing pending keeps the same MediaPlayer instance.
        new AppState().refresh();
        assertTrue(first == playing());
        assertNull(AppEvents.pending);
    }
}
