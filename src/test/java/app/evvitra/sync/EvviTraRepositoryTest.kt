/*
 * Checks the repository that manages pad sets. It covers listing the custom set names, replacing
 * the Default set with a style's drums, failing on a style whose sound is missing while leaving
 * the Default set untouched, and the view model step that selects a set and emits a load event.
 * Source pads are written straight into the default_drum_set table by SQL, and the Default set is
 * read back through the cymbal DAO. Every database call goes through io(), which blocks on the IO
 * dispatcher.
 */
package app.evvitra.sync

import app.data.AdsManager as KitChoice
import app.jaltarex.SoundLibrary
import app.model.cymbals.CymbalData
import app.prefs.Settings
import com.drabetor.edit.App
import com.drabetor.edit.R
import com.drabetor.edit.io
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EvviTraRepositoryTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val repository = EvviTraRepository(app.appDatabase.getCymbalDao(), app.appDatabase.getEvviTraDao())

    /**
     * Builds a pad with an empty sound path, a 200 by 200 size, volume and pitch of 1, in the
     * given set.
     */
    private fun pad(id: Int, name: String, image: Int, set: String) = CymbalData(id, name, "", image, 200, 200, 0, 0, 0, 1f, 1f, set)

    private fun defaultKit(vararg pads: Triple<Int, String, Int>) = io {
        for ((id, name, image) in pads) {
            // The three placeholders take id, image and name in that order; every other column of
            // the row is fixed in the SQL.
            app.appDatabase.openHelper.writableDatabase.execSQL(
                "INSERT INTO default_drum_set VALUES (?, ?, '', 200, 200, 0, 0, 0, ?, 1, 1)", arrayOf(id, image, name))
        }
    }

    /**
     * Pairs each Default pad's sound name with its image id, in the order the DAO returns them.
     */
    private fun defaultSet() = io { repository.cymbalDao.getCymbals("Default").first() }.map { it.soundName to it.soundId }

    @Test
    fun theCustomSetNamesLeaveOutTheDefaultSet() {
        // Pad id 1 appears in both Default and Jam, yet only Jam and Gig come back; they are
        // compared as a set, so order is not checked.
        io { repository.cymbalDao.insertAll(listOf(pad(1, "Ride", R.drawable.cymbal_ride, "Default"), pad(1, "Ride", R.drawable.cymbal_ride, "Jam"), pad(2, "China", R.drawable.cymbal_china, "Gig"))) }
        assertEquals(setOf("Jam", "Gig"), io { repository.loadEvviTraNames() }.toSet())
    }

    @Test
    fun withKitBChosenAStyleTakesKitBsDrumsAndTheDefaultSetForgetsIts3dSetting() {
        // With alternateKit false, the Jazz style swaps Rock Snare for Jazz Snare with the
        // jazz_snare_b image. Ride keeps its sound and image, and the Default set's 3d key is
        // removed.
        KitChoice.alternateKit.set(false)
        Settings.preferences.edit().putBoolean("Default_is3dOn", true).apply()
        defaultKit(Triple(R.id.ivSnare, "Rock Snare", R.drawable.rock_snare_a), Triple(R.id.ivRide, "Ride", R.drawable.cymbal_ride))
        io { repository.loadCymbalsForType(CymbalType.Jazz) }
        assertEquals(setOf("Jazz Snare" to R.drawable.jazz_snare_b, "Ride" to R.drawable.cymbal_ride), defaultSet().toSet())
        // The swapped pad's sound path is the library's file name for its new sound.
        assertEquals(SoundLibrary.getFileName("Jazz Snare"), io { repository.cymbalDao.getCymbals("Default").first() }.first { it.soundName == "Jazz Snare" }.soundPath)
        assertFalse(Settings.preferences.contains("Default_is3dOn"))
    }

    @Test
    fun aStyleWithNoSoundOfThatNameFailsAndLeavesTheDefaultSetAsItWas() {
        io { repository.cymbalDao.insertAll(listOf(pad(1, "Ride", R.drawable.cymbal_ride, "Default"))) }
        defaultKit(Triple(R.id.ivTom1, "Timbales 1", R.drawable.timbales_1_a))
        try {
            // As the failure message says, the library has no Metal 1 sound, so the load must
            // throw NoSuchElementException. The Default set is then checked to still hold only
            // Ride.
            io { repository.loadCymbalsForType(CymbalType.Metal) }
            fail("no \"Metal 1\" sound")
        } catch (expected: NoSuchElementException) {
        }
        assertEquals(listOf("Ride" to R.drawable.cymbal_ride), defaultSet())
    }

    @Test
    fun choosingASetTellsTheEditorOnceThatSetsPadsAreLoaded() {
        io { repository.cymbalDao.insertAll(listOf(pad(3, "China", R.drawable.cymbal_china, "Gig"))) }
        val viewModel = EvviTraViewModel(repository)
        val event = io {
            coroutineScope {
                // The collector is started in async before the step runs, so the one-time event is
                // not missed; first() then ends the collection.
                val first = async { viewModel.events.first() }
                SelectEvviTraStep(viewModel, "Gig", null).invoke(this)
                first.await()
            }
        }
        // Besides emitting the event, selecting the set makes it the current set in Settings.
        assertEquals(LoadCallback, event)
        assertEquals("Gig", Settings.currentEvviTra)
    }
}
