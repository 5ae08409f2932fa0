/*
 * Runs SessionLoader for a two-pad Default kit on the repository's own scope. It then checks the
 * result in two ways: through the repository's LiveData query for Default, and through the names
 * that the EvviTra DAO returns.
 */
package data

import android.os.Looper
import app.model.cymbals.CymbalData
import com.drabetor.edit.App
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import coroutines.Builders

@RunWith(RobolectricTestRunner::class)
class SessionRepositoryTest {
    @Test
    fun theDefaultKitIsStoredAsTheCurrentSetAndTheBuiltInKit() {
        val app = RuntimeEnvironment.getApplication() as App
        val repository = SessionRepository(app.appDatabase.getCymbalDao(), app.appDatabase.getEvviTraDao())
        val pads = listOf(
            CymbalData(2131362062, "Rock Bass", "rock_bass.wav", 2131231081, 160, 160, 10, 20, 0, 1f, 1f, "Default"),
            CymbalData(2131362073, "HiHat Open", "hihat_open.wav", 2131230928, 110, 110, 30, 40, 1, 1f, 1f, "Default"),
        )
        // runBlocking waits on join(), so the loader has finished before anything is observed.
        runBlocking { Builders.launch(repository.scope, null, SessionLoader(repository, pads, null), 3).join() }

        val seen = ArrayList<List<CymbalData>>()
        // observeForever needs no lifecycle owner; LiveData delivers on the main looper, which
        // Robolectric runs only when idled.
        repository.query("Default").observeForever { seen.add(it) }
        // Polls at most 100 times, 20 ms apart (about two seconds in all), idling the main looper
        // each time so a value posted from another thread reaches the observer.
        for (i in 0 until 100) {
            if (seen.isNotEmpty()) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // last() is the newest emission, which must equal the pads in order.
        assertEquals(pads, seen.last())
        // The same pads are the built-in kit the Rock, Metal and Jazz styles start from.
        assertEquals(pads.map { it.soundName }, runBlocking { app.appDatabase.getEvviTraDao().getAll() }.map { it.name })
    }
}
