/*
 * Drives the back dispatcher of two activities and checks where each one goes: the play menu just
 * finishes, while the editor finishes and also starts the play screen.
 */
package app.edit.listeners

import android.os.Looper
import com.drabetor.edit.ui.PlayActivity
import com.drabetor.edit.ui.PlayMenuActivity
import com.drabetor.edit.ui.edit.EditActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BackCallbackHolderTest {
    @Test
    fun backClosesThePlayMenu() {
        val menu = Robolectric.buildActivity(PlayMenuActivity::class.java).setup().get()
        menu.onBackPressedDispatcher.onBackPressed()
        assertTrue(menu.isFinishing)
    }

    @Test
    fun backLeavesTheEditorForThePlayScreen() {
        val edit = Robolectric.buildActivity(EditActivity::class.java).setup().get()
        // Runs the main-looper work queued during setup first, so everything the editor posts at
        // startup has run before back is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        edit.onBackPressedDispatcher.onBackPressed()
        assertTrue(edit.isFinishing)
        assertEquals(PlayActivity::class.java.name, shadowOf(edit).nextStartedActivity.component!!.className)
    }
}
