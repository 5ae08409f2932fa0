/*
 * Exercises EditActivity under Robolectric against the app's Room database. Pads are inserted for
 * a drum set before the activity opens, and the test waits until the canvas (binding.root) shows
 * them as CymbalViews. Tests then click the numbered buttons, touch pads and tap rows of
 * MaterialDialog menus. Results are read from three places: the activity's cymbals list and views,
 * rows read back through the cymbal DAO, and the set's serialized .drum file in filesDir. Work the
 * activity hands off is awaited with until, and main-looper work is run with idle, before anything
 * is asserted.
 */
package com.drabetor.edit.ui.edit

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.edit.listeners.ImageViewHolder
import app.jaltarex.Presets
import app.model.cymbals.CymbalData
import app.prefs.Settings
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.list.getRecyclerView
import com.drabetor.edit.App
import com.drabetor.edit.R
import com.drabetor.edit.io
import com.drabetor.edit.until
import com.drabetor.edit.ui.PlayActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import widget.CymbalView
import java.io.File
import java.io.ObjectInputStream

@RunWith(RobolectricTestRunner::class)
class EditActivityTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * A getter, so each use asks the current database for its DAO.
     */
    private val dao get() = app.appDatabase.getCymbalDao()

    /**
     * Arguments in order: id, name, an empty sound path, image, 200 by 200, x, y of 50, z order 0,
     * two 1f values and the set name; the drag test relies on y starting at 50.
     */
    private fun pad(id: Int, name: String, image: Int, x: Int, set: String = "Default") =
        CymbalData(id, name, "", image, 200, 200, x, 50, 0, 1f, 1f, set)

    /**
     * first() takes the flow's first emission, so this is a one-time snapshot of the set's rows,
     * not a subscription.
     */
    private fun rows(set: String) = io { dao.getCymbals(set).first() }

    private fun open(vararg pads: CymbalData): EditActivity {
        // Rows go in before the activity is built, so its first load of the current set already
        // contains them.
        if (pads.isNotEmpty()) io { dao.insertAll(pads.toList()) }
        val activity = Robolectric.buildActivity(EditActivity::class.java).setup().get()
        // Only pads whose set matches Settings.currentEvviTra are expected on the canvas, so pads
        // of other sets don't count toward the wait.
        until("the canvas", 800) { activity.binding.root.childCount == pads.count { it.evviTra == Settings.currentEvviTra } }
        return activity
    }

    private fun EditActivity.click(id: Int) = findViewById<View>(id)!!.performClick()

    private fun EditActivity.pad(index: Int) = binding.root.getChildAt(index) as CymbalView

    /**
     * Down time and meta state are 0; x and y are in the view's own coordinates, so a move from
     * (0,0) to (40,30) is a drag of 40 by 30.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float) =
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0))

    /**
     * Robolectric records the resource id a drawable was loaded from, which lets tests compare a
     * view's background with R.drawable ids.
     */
    private fun image(view: View) = shadowOf(view.background).createdFromResId

    private fun dialog() = ShadowDialog.getLatestDialog() as MaterialDialog

    private fun tapRow(dialog: MaterialDialog, index: Int) {
        val list = dialog.getRecyclerView()
        // Rows exist only after the RecyclerView lays out, so the click waits for the holder;
        // idling afterwards runs whatever the click posted, such as the next dialog.
        until("the dialog's rows", 800) { list.findViewHolderForAdapterPosition(index) != null }
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * As the tests use it, menu row 0 names a new set, row 1 opens the custom set chooser, and
     * rows 2, 3 and 4 load Rock, Metal and Jazz.
     */
    private fun drumSetMenu(activity: EditActivity, item: Int) {
        activity.click(R.id.fourthButton)
        shadowOf(Looper.getMainLooper()).idle()
        tapRow(dialog(), item)
    }

    private fun savedFile(set: String) =
        ObjectInputStream(File(app.filesDir, "$set.drum").inputStream()).use { it.readObject() as String }

    @Test
    fun opensOnTheCurrentSetsPads() {
        val activity = open(pad(11, "Rock Snare", R.drawable.rock_snare_a, 300), pad(12, "Ride", R.drawable.cymbal_ride, 40),
            pad(13, "Rock Bass", R.drawable.rock_bass_a, 10, set = "Other"))
        // Pad 13 belongs to the set named Other, so only pads 11 and 12 reach the canvas, with the
        // stored x kept on the view.
        assertEquals(listOf(11, 12), (0..1).map { activity.pad(it).id })
        assertEquals(300f, activity.pad(0).x)
        assertEquals(R.drawable.cymbal_ride, image(activity.pad(1)))
    }

    @Test
    fun thePaletteListsTheKitsFirst42PadsAndATapPlacesOneAndHidesIt() {
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The palette is filled even with no pads placed; its first row carries the first sound id
        // of Presets.getSoundIds(true).
        assertEquals(42, list.adapter!!.itemCount)
        until("the palette's rows", 800) { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The placed pad arrives asynchronously, so the test waits for cymbals to hold it before
        // reading its view.
        until("the new pad's data", 800) { activity.cymbals.size == 1 }
        assertEquals(Presets.getSoundIds(true)[0], image(activity.pad(0)))
        assertEquals("HiHat Open", activity.cymbals[0].soundName)
        // Placing a pad hides the palette; imageButton then toggles it between visible and
        // invisible.
        assertEquals(View.INVISIBLE, list.visibility)
        activity.click(R.id.imageButton)
        assertEquals(View.VISIBLE, list.visibility)
        activity.click(R.id.imageButton)
        assertEquals(View.INVISIBLE, list.visibility)
    }

    @Test
    fun aTouchedPadGrowsAndShrinksBy15PercentAndIsDraggedToItsNewPlace() {
        val activity = open(pad(21, "Rock Snare", R.drawable.rock_snare_a, 100))
        val view = activity.pad(0)
        touch(view, MotionEvent.ACTION_DOWN, 0f, 0f)
        touch(view, MotionEvent.ACTION_MOVE, 40f, 30f)
        touch(view, MotionEvent.ACTION_UP, 40f, 30f)
        // ACTION_DOWN makes the pad targetView; the drag adds (40,30) to the stored (100,50),
        // giving (140,80).
        assertEquals(view, activity.targetView)
        assertEquals(140 to 80, activity.cymbals[0].x to activity.cymbals[0].y)
        activity.click(R.id.firstButton)
        // Growing gives 200 × 1.15 = 230; the shrink's 196 matches 230 × 0.85 = 195.5 rounded, so
        // it starts from the grown size.
        assertEquals(230, view.layoutParams.width)
        activity.click(R.id.secondButton)
        assertEquals(196, view.layoutParams.height)
    }

    @Test
    fun theSelectedPadComesToTheFrontOrIsDeleted() {
        val activity = open(pad(31, "Rock Snare", R.drawable.rock_snare_a, 10), pad(32, "Ride", R.drawable.cymbal_ride, 20))
        val first = activity.pad(0)
        touch(first, MotionEvent.ACTION_DOWN, 0f, 0f)
        // With the first pad selected, bring-to-front moves its view to the last child index,
        // which is drawn on top.
        activity.click(R.id.thirdButton)
        assertEquals(first, activity.pad(1))
        assertEquals(listOf(2, -1), activity.cymbals.map { it.zOrder })
        // The eighth button deletes pad 31, still the selected one, from both the list and the
        // canvas.
        activity.click(R.id.eighthButton)
        assertEquals(listOf(32), activity.cymbals.map { it.id })
        assertEquals(1, activity.binding.root.childCount)
    }

    @Test
    fun theKitButtonSwitchesThePaletteAndThePadsToTheOtherKit() {
        val activity = open(pad(41, "Rock Snare", R.drawable.rock_snare_a, 10))
        // The button switches kits: its own image shows toggle_off for kit B and toggle_on for kit
        // A, and each placed pad swaps between its _a and _b drawable.
        activity.click(R.id.lockStateButton)
        assertEquals(R.drawable.toggle_off, image(activity.findViewById<View>(R.id.lockStateButton)!!))
        assertEquals(R.drawable.rock_snare_b, image(activity.pad(0)))
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Row 6 may lie off screen and so have no view holder; scrolling to it first lets the wait
        // succeed.
        list.scrollToPosition(6)
        until("kit B's palette", 800) { list.findViewHolderForAdapterPosition(6) != null }
        assertEquals(R.drawable.rock_tom_1_b, shadowOf((list.findViewHolderForAdapterPosition(6) as ImageViewHolder).imageView.drawable).createdFromResId)
        activity.click(R.id.lockStateButton)
        assertEquals(R.drawable.toggle_on, image(activity.findViewById<View>(R.id.lockStateButton)!!))
        assertEquals(R.drawable.rock_snare_a, image(activity.pad(0)))
    }

    /** Runs [action] while the test holds the database, so a save it starts runs after the canvas' observer has emptied the live list. */
    private fun EditActivity.whileTheTableIsHeld(action: () -> Unit) {
        // Keeping a transaction open on the writable connection is what holds back the save until
        // endTransaction.
        val db = app.appDatabase.openHelper.writableDatabase
        db.beginTransaction()
        try {
            action()
            elements.clear()
        } finally {
            // setTransactionSuccessful is never called, so this rolls back, but the test writes
            // nothing inside; being in finally, the hold ends even if action throws, so later DAO
            // calls are not left waiting.
            db.endTransaction()
        }
    }

    @Test
    fun saveStoresTheLayoutInTheTableAndTheSetsFile() {
        val activity = open(pad(51, "Rock Snare", R.drawable.rock_snare_a, 10), pad(52, "Ride", R.drawable.cymbal_ride, 40))
        // The view is moved directly, with no touch, and the saved row still gets 250, so the save
        // reads positions from the views.
        activity.pad(0).x = 250f
        activity.whileTheTableIsHeld { activity.click(R.id.seventhButton) }
        // Table and file are written after the click returns, so the wait covers both; runCatching
        // turns a missing file into false.
        until("the saved rows and file", 800) { rows("Default").size == 2 && runCatching { savedFile("Default") }.isSuccess }
        assertEquals(250, rows("Default").single { it.id == 51 }.x)
        assertTrue(savedFile("Default").contains("\"x\":250") && savedFile("Default").contains("\"id\":52"))
        assertEquals("Drum Set layout saved. Pitch and volume updates applied in real-time.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun saveWithNoPadsSaysSoAndStoresNothing() {
        val activity = open()
        activity.click(R.id.seventhButton)
        assertEquals("Please add at least one instrument to save drum set", ShadowToast.getTextOfLatestToast())
        assertFalse(File(app.filesDir, "Default.drum").exists())
    }

    @Test
    fun aNewDrumSetIsSavedUnderItsNameAndBecomesTheCurrentOne() {
        val activity = open(pad(61, "Rock Snare", R.drawable.rock_snare_a, 10), pad(62, "Ride", R.drawable.cymbal_ride, 40))
        drumSetMenu(activity, 0)
        val nameDialog = dialog()
        val save = nameDialog.getActionButton(WhichButton.POSITIVE)
        // Save stays disabled until the name field holds text.
        assertFalse(save.isEnabled)
        nameDialog.getInputField().setText("Mine")
        assertTrue(save.isEnabled)
        activity.whileTheTableIsHeld { save.performClick() }
        until("the new set's rows and file", 800) { rows("Mine").size == 2 && runCatching { savedFile("Mine") }.isSuccess }
        until("the new set on the canvas", 800) { activity.cymbals.size == 2 && activity.binding.root.childCount == 2 }
        assertEquals("Mine", Settings.currentEvviTra)
        // The new set is a copy: Default keeps its two rows.
        assertEquals(2, rows("Default").size)
        assertTrue(savedFile("Mine").contains("\"evviTra\":\"Mine\"") && savedFile("Mine").contains("\"id\":62"))
    }

    @Test
    fun theCustomSetChooserSaysWhenThereIsNone() {
        val activity = open(pad(71, "Rock Snare", R.drawable.rock_snare_a, 10))
        drumSetMenu(activity, 1)
        // Set names load asynchronously, so the toast is awaited rather than read at once.
        until("the names", 800) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("No Custom Drum Sets Found", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theCustomSetChooserListsTheSavedSetsAndLoadsTheChosenOne() {
        val activity = open(pad(81, "Rock Snare", R.drawable.rock_snare_a, 10), pad(82, "Ride", R.drawable.cymbal_ride, 20, set = "Jam"),
            pad(83, "China", R.drawable.cymbal_china, 30, set = "Jam"))
        activity.click(R.id.fourthButton)
        tapRow(dialog(), 1)
        // Default is not offered in the chooser, so Jam is the only row.
        until("the chooser", 800) { dialog().getRecyclerView().adapter?.itemCount == 1 }
        val chooser = dialog()
        // Tapping the row selects Jam; the positive button then loads it onto the canvas and makes
        // it current.
        tapRow(chooser, 0)
        chooser.getActionButton(WhichButton.POSITIVE).performClick()
        until("the chosen set", 800) { activity.binding.root.childCount == 2 }
        assertEquals(listOf(82, 83), activity.cymbals.map { it.id })
        assertEquals("Jam", Settings.currentEvviTra)
    }

    @Test
    fun rockMetalAndJazzLoadTheirDefaultKits() {
        io {
            // Seeds default_drum_set with two rows, a Rock Tom 1 and a Ride, whose ids, images,
            // sound files and names are bound as parameters.
            app.appDatabase.openHelper.writableDatabase.execSQL("INSERT INTO default_drum_set VALUES (?, ?, ?, 200, 200, 10, 10, 0, ?, 1, 1), (?, ?, ?, 200, 200, 90, 10, 1, ?, 1, 1)",
                arrayOf(R.id.ivTom1, R.drawable.rock_tom_1_a, "rock_tom_1.wav", "Rock Tom 1", R.id.ivRide, R.drawable.cymbal_ride, "ride.wav", "Ride"))
        }
        val activity = open(pad(91, "China", R.drawable.cymbal_china, 10))
        // Each style replaces Default's rows with the two seeded pads, giving the tom that style's
        // name and drawable; the China pad inserted at open is gone. Ending on Rock checks that a
        // style loads back after another.
        for ((item, style, image) in listOf(Triple(3, "Metal", R.drawable.metal_tom_1_a), Triple(4, "Jazz", R.drawable.jazz_tom_1_a), Triple(2, "Rock", R.drawable.rock_tom_1_a))) {
            drumSetMenu(activity, item)
            until("the $style kit", 800) { activity.binding.root.childCount == 2 && image(activity.pad(0)) == image }
            assertEquals(listOf("$style Tom 1", "Ride"), rows("Default").map { it.soundName })
        }
    }

    @Test
    fun leavingTheEditorReturnsToThePlayScreen() {
        val activity = open()
        activity.click(R.id.fifthButton)
        // The fifth button starts PlayActivity and finishes the editor.
        assertEquals(PlayActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
