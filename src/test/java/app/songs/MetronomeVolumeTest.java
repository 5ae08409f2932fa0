/*
 * Checks that the metronome volume applies to a playing tempo but not to a playing song. With a
 * tempo playing, setVolume's 0.3 reaches the MediaPlayer. After a song is selected, the player
 * stays at 1 while AppState.volume still records 0.6. Each refresh uses a new AppState to pick up
 * the event just posted, and the static state is reset afterwards.
 */
package app.songs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.events.AppEvents;
import app.jaltarex.SongSelectedEvent;
import app.jaltarex.TempoPresetEvent;
import state.AppState;

@RunWith(RobolectricTestRunner.class)
public class MetronomeVolumeTest {
    @After
    public void clear() {
        AppState.player = null;
        AppState.loop = null;
        // The volume is static as well, so it goes back to 1 for the other tests.
        AppState.volume = 1f;
    }

    private float playingVolume() {
        return shadowOf(AppState.player.engine.mediaPlayer).getLeftVolume();
    }

    @Test
    public void aPlayingTempoFollowsTheMetronomeVolumeAndASongDoesNot() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        AppEvents.post(new TempoPresetEvent(2131820591));
        new AppState().refresh();
        SongListViewModel.setVolume(0.3f);
        assertEquals(0.3f, playingVolume(), 0f);

        AppEvents.post(new SongSelectedEvent("/sdcard/Music/song.mp3"));
        new AppState().refresh();
        SongListViewModel.setVolume(0.6f);
        assertEquals(1f, playingVolume(), 0f);
        assertEquals(0.6f, AppState.volume, 0f);
    }
}
