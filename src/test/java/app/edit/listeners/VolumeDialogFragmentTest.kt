/*
 * Exercises the settings dialog reached from the play screen. Each test stores one Rock Snare pad
 * in the Default set, opens the play screen and waits for that pad's view, then opens the play
 * menu and presses its button 3 to get the dialog. A slider is moved by setting its progress,
 * calling the stop-tracking callback and running the main looper, so any posted work finishes. The
 * checks cover the device, metronome and pitch sliders, the per-sound rows, the premium and
 * options buttons, the rate prompt rows and the consent form error.
 */
package app.edit.listeners

import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import android.view.View
import app.data.AdsManager
import app.jaltarex.SoundLibrary
import app.model.cymbals.CymbalData
import app.prefs.AppPrefs
import com.drabetor.edit.App
import com.drabetor.edit.R
import com.drabetor.edit.io
import com.drabetor.edit.until
import com.drabetor.edit.ui.PlayActivity
import com.drabetor.edit.ui.SubscriptionActivity
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.warkiz.widget.IndicatorSeekBar
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VolumeDialogFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * A getter, so each use reads the DAO from the current application database.
     */
    private val dao get() = app.appDatabase.getCymbalDao()
    private lateinit var play: PlayActivity

    /**
     * Takes the first value of the Default set's flow and expects exactly one pad, the one
     * settings() inserts.
     */
    private fun stored() = io { dao.getCymbals("Default").first() }.single()

    /** The settings dialog over the play screen, opened with the play menu's button 3. */
    private fun settings(): VolumeDialogFragment {
        io {
            // Pad id 7 becomes the view id on the kit, which is what the wait below looks for
            // before any menu is opened.
            dao.insertAll(listOf(CymbalData(7, "Rock Snare", "rock_snare.wav", R.drawable.rock_snare_a, 150, 120, 300, 40, 0, 1f, 1f, "Default")))
        }
        play = Robolectric.buildActivity(PlayActivity::class.java).setup().get()
        // The kit loads asynchronously; until() steps the looper in 10 ms steps, up to 300 of
        // them, until a view with id 7 exists.
        until("the kit") { play.findViewById<View>(7) != null }
        play.binding.backButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        play.supportFragmentManager.fragments.filterIsInstance<PlayOptionsDialog>().single().binding!!.button3.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return play.supportFragmentManager.fragments.filterIsInstance<VolumeDialogFragment>().single()
    }

    private fun slide(bar: IndicatorSeekBar, to: Float) {
        bar.setProgress(to)
        // The test calls the stop-tracking callback itself after setting the progress, as lifting
        // the thumb would.
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A dismissed dialog, whose dialog field may be null, and a hidden one both count as closed.
     */
    private fun closed(dialog: VolumeDialogFragment) = dialog.dialog == null || !dialog.dialog!!.isShowing

    @Test
    fun theDeviceVolumeSliderSetsTheMusicStream() {
        val dialog = settings()
        slide(dialog.binding!!.deviceVolumeBar, 4f)
        val audio = app.getSystemService(AudioManager::class.java)!!
        // The bar's position is read as tenths of the stream maximum, rounded: with a maximum of
        // 15, position 4 gives round(6.0) = 6.
        assertEquals(Math.round(4 * audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 10f), audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    @Test
    fun theMetronomeSliderSetsTheMetronomeVolume() {
        slide(settings().binding!!.metronomeVolumeBar, 5f)
        // Position 5 is stored as the fraction 0.5.
        assertEquals(0.5f, AppPrefs.metronomeVolume.get(), 0f)
    }

    @Test
    fun thePitchSliderSetsEverySoundsPitch() {
        val dialog = settings()
        // Waits for the single row that the one stored sound produces before moving the bar, so
        // the new pitch reaches that sound as well.
        until("the sound rows") { dialog.itemList.size() == 1 }
        slide(dialog.binding!!.soundVolumeBar, 2f)
        // The global pitch takes the bar's value as it is, here 2. It reaches the loaded sound at
        // once but the stored pad only later, hence the wait after these checks.
        assertEquals(2f, AdsManager.globalPitch.get(), 0f)
        assertEquals(2f, SoundLibrary.getSound("Rock Snare").pitch, 0f)
        until("the stored pitch") { stored().pitch == 2f }
    }

    @Test
    fun aSoundOnTwoPadsHasOneRowWithTheNewestPadsVolumeAndPitch() {
        io {
            // A second pad, id 8, with the same sound name, volume 0.4 and pitch 1.5. The single
            // row carries this pad's values rather than pad 7's, even though settings() inserts
            // pad 7 afterwards.
            dao.insertAll(listOf(CymbalData(8, "Rock Snare", "rock_snare.wav", R.drawable.rock_snare_a, 150, 120, 300, 200, 1, 0.4f, 1.5f, "Default")))
        }
        val dialog = settings()
        until("the sound rows") { dialog.itemList.size() == 1 }
        val row = dialog.itemList.items.single()
        assertEquals(0.4f, row.volume, 0f)
        assertEquals(1.5f, row.pitch, 0f)
    }

    @Test
    fun aSoundsRowSetsItsVolumeAndPitch() {
        val dialog = settings()
        val list = dialog.binding!!.optionsList
        // The list binds its rows after layout, so the test waits for the holder at position 0
        // before touching its bars.
        until("the sound row") { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0) as SeekBarViewHolder
        assertEquals("Rock Snare", row.titleText.text.toString())
        // The start bar sets the volume in tenths, so 5 gives 0.5; the end bar sets the pitch
        // directly, so 1.5 gives 1.5.
        slide(row.seekBarStart, 5f)
        assertEquals(0.5f, SoundLibrary.getSound("Rock Snare").volume, 0f)
        slide(row.seekBarEnd, 1.5f)
        assertEquals(1.5f, SoundLibrary.getSound("Rock Snare").pitch, 0f)
        // The database write lands after the in-memory sound changes, so only this check needs to
        // wait.
        until("the stored volume and pitch") { stored().let { it.volume == 0.5f && it.pitch == 1.5f } }
    }

    @Test
    fun premiumOpensTheSubscriptionAndOptionsCloses() {
        val dialog = settings()
        dialog.binding!!.premiumButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(play).nextStartedActivity.component!!.className)
        assertTrue(closed(dialog))
        // A fresh dialog is opened because premium has already closed the first one; options must
        // close this one too.
        val again = settings()
        again.binding!!.optionsButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(closed(again))
    }

    @Test
    fun theRatePromptRows() {
        // The open count is set to 7 before the dialog opens, and the banner's visibility is
        // checked right after opening.
        AppPrefs.openCount.set(7)
        val dialog = settings()
        val banner = dialog.binding!!.supportLayout
        assertEquals(View.VISIBLE, banner.visibility)
        dialog.binding!!.feedbackButton.performClick()
        assertEquals(View.GONE, banner.visibility)
        // Feedback records the current time as the prompt time; the check allows up to a minute of
        // slack.
        assertTrue(System.currentTimeMillis() - AdsManager.ratePromptTime.get() < 60_000)
        dialog.binding!!.rateButton.performClick()
        val store = shadowOf(play).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.drabetor.edit", store.dataString)
        assertTrue(AdsManager.ratePromptDone.get())
        // The done flag is reset so that the share button's own effect on it can be seen.
        AdsManager.ratePromptDone.set(false)
        dialog.binding!!.shareButton.performClick()
        assertTrue(AdsManager.ratePromptDone.get())
    }

    @Test
    fun thePrivacyButtonShowsTheConsentFormWhoseErrorSaysSo() {
        // These consent values are static, so the finally block below restores them and they do
        // not leak into later tests.
        UserMessagingPlatform.consentStatus = 3
        UserMessagingPlatform.formError = FormError(1, "internal")
        try {
            val status = settings().binding!!.statusButton
            assertEquals(View.VISIBLE, status.visibility)
            status.performClick()
            assertEquals("An error occurred, please check back again later.", ShadowToast.getTextOfLatestToast())
        } finally {
            UserMessagingPlatform.consentStatus = 1
            UserMessagingPlatform.formError = null
        }
    }
}
