/*
 * Drives the play screen under Robolectric. The start helper can store pads in the Default set
 * first, then builds PlayActivity and waits until the kit container holds more than two children.
 * Menu actions go through the back button, which opens PlayOptionsDialog, and then one of its six
 * buttons, with the main looper idled after each click. Pads are hit with a single ACTION_DOWN
 * event. Sound output is checked through the SoundPool shadow by path under the cache directory,
 * and recorded beats are read from the application's recording session.
 */
package com.drabetor.edit.ui

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.common.SongNameEvent
import app.edit.listeners.PlayOptionsDialog
import app.edit.listeners.PlayStateHandler
import app.edit.listeners.VolumeDialogFragment
import app.model.cymbals.CymbalData
import app.promo.PromoDialogFragment
import com.drabetor.edit.App
import com.drabetor.edit.R
import com.drabetor.edit.io
import com.drabetor.edit.until
import com.drabetor.edit.ui.edit.EditActivity
import java.io.File
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import widget.CymbalView

@RunWith(RobolectricTestRunner::class)
class PlayActivityTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * This is a getter rather than a stored value, so each use reads whatever appDatabase the
     * application holds at that moment.
     */
    private val dao get() = app.appDatabase.getCymbalDao()

    /**
     * Every pad shares the snare drawable, a 150 by 120 size, a top of 40, index 0, volume and
     * pitch 1 and the Default set. Only the id, name, sound file and left position vary.
     */
    private fun pad(id: Int, name: String, file: String, x: Int) =
        CymbalData(id, name, file, R.drawable.rock_snare_a, 150, 120, x, 40, 0, 1f, 1f, "Default")

    private val snare = pad(7, "Rock Snare", "rock_snare.wav", 300)

    private fun start(vararg pads: CymbalData): PlayActivity {
        // Passing no pads leaves the table as the test found it, which is the path the first-run
        // case takes.
        if (pads.isNotEmpty()) io { dao.insertAll(pads.toList()) }
        val play = Robolectric.buildActivity(PlayActivity::class.java).setup().get()
        // Pads appear only after setup returns, so this polls until the container holds more than
        // two children.
        until("the kit") { play.binding.container.childCount > 2 }
        return play
    }

    /**
     * Each call pops the next intent the activity started, so a second call sees a later intent.
     */
    private fun PlayActivity.next(): Intent? = shadowOf(this).nextStartedActivity

    private inline fun <reified T : Fragment> PlayActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /**
     * Opens the options dialog and clicks the button at position 0 to 5. The looper is idled after
     * each click, so the dialog is showing before its binding is read, and the button's work has
     * run before the caller checks it.
     */
    private fun PlayActivity.menu(button: Int) {
        binding.backButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = shown<PlayOptionsDialog>()!!.binding!!
        listOf(menu.button0, menu.button1, menu.button2, menu.button3, menu.button4, menu.button5)[button].performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The down event sits at 1, 1 with no matching up event, so a pad must react to the down
     * alone. The return value says whether the view handled it.
     */
    private fun touch(view: View) =
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1f, 1f, 0))

    private fun played(file: String) =
        shadowOf(app.audioHandler.soundPool).wasPathPlayed(File(app.cacheDir, file).path)

    private fun loaded(file: String) = app.audioHandler.loadedSounds.contains(file)

    @Test
    fun firstRunShowsTheDefaultKitSavesItAsTheCurrentSetAndItsPadsPlay() {
        val play = start()
        val kit = play.findViewById<ViewGroup>(R.id.illustration_root)!!
        assertEquals(16, (0 until kit.childCount).count { kit.getChildAt(it) is ImageView })
        // The default kit is saved after it is shown, so this polls until all 16 pads are stored
        // in the Default set.
        until("the saved kit") { io { dao.getCymbals("Default").first() }.size == 16 }
        // The pad is matched by its view id, which the saved row uses as its own id. Its soundPath
        // is read from the database rather than written out.
        val snare = io { dao.getCymbals("Default").first() }.single { it.id == R.id.ivSnare }.soundPath
        until("the kit's sounds") { loaded(snare) }
        // Recording starts here, so the touch below is both played and stored as the session's
        // only beat.
        play.menu(1)
        assertTrue(touch(kit.findViewById(R.id.ivSnare)!!))
        assertTrue(played(snare))
        assertEquals(snare, (app.recordingSession.records.single() as app.records.RecordDetail).assetName)
    }

    @Test
    fun laterStartsShowTheSavedPadsAtTheirSizeAndPlace() {
        val play = start(snare, pad(8, "Ride", "ride.wav", 20))
        // A pad's view id is its stored id, which is 7 for the snare.
        val pad = play.findViewById<CymbalView>(7)!!
        val params = pad.layoutParams as ConstraintLayout.LayoutParams
        // Width, height, left margin and top margin come straight from the stored pad's 150, 120,
        // 300 and 40.
        assertEquals(listOf(150, 120, 300, 40), listOf(params.width, params.height, params.leftMargin, params.topMargin))
        assertEquals(R.drawable.rock_snare_a, shadowOf(pad.background).createdFromResId)
        assertTrue(play.findViewById<View>(8) is CymbalView)
    }

    @Test
    fun touchingAPadPlaysItsSoundAndRecordsItWhileRecording() {
        val play = start(snare)
        until("the kit's sounds") { loaded("rock_snare.wav") }
        touch(play.findViewById<View>(7)!!)
        assertTrue(played("rock_snare.wav"))
        // Before recording starts, a touch plays the sound but stores nothing.
        assertTrue(app.recordingSession.records.isEmpty())
        play.menu(1)
        touch(play.findViewById<View>(7)!!)
        assertEquals("rock_snare.wav", (app.recordingSession.records.single() as app.records.RecordDetail).assetName)
    }

    @Test
    fun theHiHatPadsPlayThroughTheirOwnCalls() {
        val play = start(pad(21, "HiHat Open", "hihat_open.wav", 0), pad(22, "HiHat Close", "hihat_close.wav", 200))
        until("the hi-hats") { loaded("hihat_open.wav") && loaded("hihat_close.wav") }
        touch(play.findViewById<View>(21)!!)
        // This is the open hat's stream id after its touch. The closed hat's touch must leave it
        // unchanged and non-zero.
        val open = app.audioHandler.openHatStream
        touch(play.findViewById<View>(22)!!)
        assertTrue(played("hihat_open.wav") && played("hihat_close.wav"))
        assertTrue(open != 0 && open == app.audioHandler.openHatStream)
    }

    @Test
    fun withAdsRemovedTheAdAreaHides() {
        val play = start(snare)
        PlayStateHandler(play, 2).invoke(true)
        assertEquals(View.GONE, play.binding.controls.visibility)
        assertTrue(data.AdsManager.status.isLoaded())
    }

    @Test
    fun theMenuImageOpensThePlayMenu() {
        val play = start(snare)
        play.binding.backButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(play.shown<PlayOptionsDialog>()!!.dialog!!.isShowing)
    }

    @Test
    fun button0OpensThePlayMenuScreen() {
        val play = start(snare)
        play.menu(0)
        assertEquals(PlayMenuActivity::class.java.name, play.next()!!.component!!.className)
    }

    @Test
    fun button1StartsRecordingOnce() {
        val play = start(snare)
        play.menu(1)
        // Starting is guarded: a second press only reports that recording is already under way.
        assertEquals("Recording started...", ShadowToast.getTextOfLatestToast())
        assertTrue(app.recordingSession.isRecording)
        play.menu(1)
        assertEquals("Already recording", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun button2StopsAndSavesTheTake() {
        val play = start(snare)
        until("the kit's sounds") { loaded("rock_snare.wav") }
        play.menu(1)
        touch(play.findViewById<View>(7)!!)
        play.menu(2)
        assertFalse(app.recordingSession.isRecording)
        val db = app.playMenuDatabase.openHelper.readableDatabase
        // The take is saved after the stop returns, so this polls until exactly one recording row
        // exists.
        until("the saved take") { db.query("SELECT title FROM recordings").count == 1 }
    }

    @Test
    fun button3OpensTheSettingsAndButton4TheEditor() {
        val play = start(snare)
        play.menu(3)
        assertTrue(play.shown<VolumeDialogFragment>()!!.dialog!!.isShowing)
        // Opening the volume settings also hides the ad view.
        assertEquals(View.GONE, play.binding.adView.visibility)
        play.menu(4)
        // Opening the editor finishes the play screen after the click returns, hence the wait.
        until("the editor") { play.isFinishing }
        assertEquals(EditActivity::class.java.name, play.next()!!.component!!.className)
    }

    @Test
    fun button5OpensThePromoWhoseLinksOpenAndWhoseCloseDismisses() {
        val play = start(snare)
        play.menu(5)
        val promo = play.shown<PromoDialogFragment>()!!
        promo.binding!!.facebookButton.performClick()
        val link = play.next()!!
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://www.facebook.com/SampleApps/", link.dataString)
        promo.binding!!.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the close click and an idle looper, no PromoDialogFragment is left in the fragment
        // manager.
        assertEquals(null, play.shown<PromoDialogFragment>())
    }

    @Test
    fun returningFromTheRecordsTabPlaysTheChosenTakeAndLeavingStopsIt() {
        val db = app.playMenuDatabase.openHelper.writableDatabase
        // Stores a take with one finished ride beat and posts its name as the chosen song before
        // the activity starts.
        db.execSQL("INSERT INTO recordings (title) VALUES ('Take')")
        db.execSQL("INSERT INTO record_details (parentId, recordTime, assetName, volume, pitch, isHiHatClose, isHiHatOpen, `index`, isRecordingFinished) VALUES ('Take', 0, 'ride.wav', 1, 1, 0, 0, 0, 1)")
        app.sessionRepository.eventData.value = SongNameEvent("Take")
        val controller = Robolectric.buildActivity(PlayActivity::class.java).setup()
        // The sound pool exists only some time after setup, so the wait checks it for null before
        // asking the shadow whether ride.wav played.
        until("the take") { app.audioHandler.soundPool != null && played("ride.wav") }
        controller.pause()
        // Pausing stops the take, which shows as the handler's stream count dropping to zero.
        until("the stop") { app.audioHandler.streams.size() == 0 }
    }

    @Test
    fun backFinishesThePlayScreen() {
        val play = start(snare)
        play.onBackPressedDispatcher.onBackPressed()
        assertTrue(play.isFinishing)
    }
}
