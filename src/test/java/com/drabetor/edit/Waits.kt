package com.drabetor.edit

import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Runs the main looper in 10 ms steps until [check] holds; fails after [steps] steps. */
@JvmOverloads
fun until(what: String, steps: Int = 300, check: () -> Boolean) {
    // With the default 300 steps this advances 3 s of looper time and sleeps at least 1.5 s of
    // real time for background threads.
    for (i in 0 until steps) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        if (check()) return
        Thread.sleep(5)
    }
    fail("timed out waiting for $what")
}

/** Runs a suspending database call off the main thread and waits for it. */
fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }
