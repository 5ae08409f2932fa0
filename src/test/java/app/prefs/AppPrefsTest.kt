/*
 * Checks that the preferences start at their defaults and that the accessors under different names
 * read and write the same stored values. Writes go through setters, a loader, an update call and,
 * for the prompt time, the owner's editor with the raw key. Afterwards each accessor that shares a
 * key reports the new value, and the drum_kit preferences file holds exactly the seven keys
 * written.
 */
package app.prefs

import android.content.Context
import app.common.PromptTimes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppPrefsTest {
    @Test
    fun preferencesHaveTheirDefaultsAndEveryNameSharesTheStoredValue() {
        assertEquals(1, AppPrefs.openCount.get())
        assertFalse(prefs.AdsManager.removeAdsPref.get())
        assertFalse(ads.AdsManager.adStatus.isAdFree())
        assertEquals("Default", prefs.AdsManager.currentId())
        assertEquals(0, prefs.AdsManager.lastTabPref.get())
        assertEquals(1.0f, settings.AdsManager.volumePref.get(), 0f)
        assertTrue(app.ads.AdsManager.status.isUnlocked() && Settings.usePrimarySounds)

        Q4.f_2.i_2.r(true)
        data.AdsManager.load("Jazz")
        data.AppSettings.playbackSpeed.update(0.4f)
        app.data.AdsManager.globalPitch.set(1.5f)
        app.data.AdsManager.alternateKit.set(false)
        val promptTime = app.data.AdsManager.ratePromptTime
        (promptTime.owner as app.data.AdsManager).editor().putLong(promptTime.key, 1234L).apply()

        assertTrue(AppPrefs.isPremium.get() && monetization.AdsManager.adStatus.isAvailable() && data.AdsManager.status.isLoaded())
        assertEquals("Jazz", Settings.currentEvviTra)
        val volume = settings.AdsManager.volumePref
        // The playback speed of 0.4 lands under the volume key and reads back as the metronome
        // volume too.
        assertEquals(0.4f, (volume.owner as settings.AdsManager).prefs.getFloat(volume.key, 1.0f), 0f)
        assertEquals(0.4f, AppPrefs.metronomeVolume.get(), 0f)
        assertFalse(app.ads.AdsManager.status.isUnlocked())
        assertEquals(1234L, PromptTimes.lastShown.time)
        val stored = RuntimeEnvironment.getApplication().getSharedPreferences("drum_kit", Context.MODE_PRIVATE).all
        // The whole file is compared, so a write under any other key, or a missing write, fails
        // the test; openCount is stored here with its default value of 1.
        assertEquals(mapOf("openCount" to 1, "removeAds" to true, "currentEvviTra" to "Jazz", "metronomeVolume" to 0.4f,
            "globalPitch" to 1.5f, "alternateKit" to false, "ratePromptTime" to 1234L), stored)
    }
}
