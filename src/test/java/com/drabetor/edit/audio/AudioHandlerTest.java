/*
 * Checks the audio handler against Robolectric's SoundPool shadow. A list of SoundAsset entries is
 * loaded through AudioHandler.loadSounds, and the sound enums' index, volume and pitch then drive
 * play and playOpenHat. Playbacks are looked up by each file's path under the application cache
 * directory. Further cases load overlapping lists to check that a repeated file keeps its slot,
 * and expect a name with no library entry to end in a NullPointerException.
 */
package com.drabetor.edit.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

import app.jaltarex.DefaultAudioHandler;
import app.jaltarex.HiHatOpenSound;
import app.jaltarex.JaltaRexSound;
import app.model.cymbals.SoundAsset;

@RunWith(RobolectricTestRunner.class)
public class AudioHandlerTest {
    /**
     * JUnit builds a new test object for each test method, so every test gets its own handler and
     * loaded sounds don't carry over.
     */
    private final DefaultAudioHandler handler = new DefaultAudioHandler(RuntimeEnvironment.getApplication());

    /**
     * Builds a sound file's full path under the cache directory, the key that getPathPlaybacks and
     * wasPathPlayed look playbacks up by.
     */
    private String path(String file) {
        return new File(RuntimeEnvironment.getApplication().getCacheDir(), file).getPath();
    }

    @Test
    public void kitSoundsLoadAndPlayWithTheirVolumeAndRate() {
        List<SoundAsset> kit = Arrays.asList(new SoundAsset("rock_snare.wav", 0.5f, 1.5f, "Rock Snare"),
                new SoundAsset("hihat_open.wav", 0.8f, 1.0f, "HiHat Open"));
        AudioHandler.loadSounds(handler, kit);
        // loadedSounds keeps the order of the list passed in, so rock_snare.wav comes first and
        // hihat_open.wav second.
        assertEquals(Arrays.asList("rock_snare.wav", "hihat_open.wav"), List.copyOf(handler.loadedSounds));

        JaltaRexSound snare = JaltaRexSound.ROCK_SNARE;
        // The asserted 0.5 and 1.5 are the Rock Snare asset's volume and pitch, so the enum values
        // passed here must carry them into the playback.
        handler.play(snare.index, snare.volume, snare.pitch);
        ShadowSoundPool pool = shadowOf(handler.soundPool);
        ShadowSoundPool.Playback played = pool.getPathPlaybacks(path("rock_snare.wav")).get(0);
        assertEquals(0.5f, played.leftVolume, 0f);
        assertEquals(1.5f, played.rate, 0f);

        HiHatOpenSound open = HiHatOpenSound.HIHAT_OPEN;
        handler.playOpenHat(open.index, open.volume, open.pitch);
        assertTrue(pool.wasPathPlayed(path("hihat_open.wav")));
    }

    @Test
    public void aSoundLoadedOnceKeepsItsSlot() {
        AudioHandler.loadSounds(handler, Arrays.asList(new SoundAsset("ride.wav", 1f, 1f, "Ride")));
        // ride.wav arrives again as the second entry. It stays at index 0 and bell.wav takes 1, so
        // the handler holds two sounds, not three.
        AudioHandler.loadSounds(handler, Arrays.asList(new SoundAsset("bell.wav", 1f, 1f, "Bell"),
                new SoundAsset("ride.wav", 1f, 1f, "Ride")));
        assertEquals(0, JaltaRexSound.RIDE.index);
        assertEquals(1, JaltaRexSound.BELL.index);
        assertEquals(2, handler.loadedSounds.size());
    }

    @Test(expected = NullPointerException.class)
    public void aSoundNotInTheLibraryIsRefused() {
        // The load is expected to throw rather than skip the unknown name.
        AudioHandler.loadSounds(handler, Arrays.asList(new SoundAsset("x.wav", 1f, 1f, "No Such Drum")));
    }
}
