/*
 * Polls a condition between main-looper idles: up to 500 tries, 20 ms apart, then fails with an
 * AssertionError.
 */
package app.testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper (where view model coroutines run) until [done] holds, for up to 10 s. */
fun idleUntil(done: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}
