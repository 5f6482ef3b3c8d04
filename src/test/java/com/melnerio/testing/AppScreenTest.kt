/*
 * A base for tests that drive MainActivityMR's real Compose content instead of content they set
 * themselves. The empty compose rule hosts no activity and finds the one started by launch, which
 * must run before openLink. waitUntil pumps the main looper and the compose clock by hand, because
 * neither advances on its own in these tests.
 */
package com.melnerio.testing

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import com.melnerio.app_hm.MainActivityMR
import org.junit.After
import org.junit.Rule
import org.robolectric.Shadows.shadowOf

/** Base of the tests that start MainActivityMR, as Android does, and work its screens. */
abstract class AppScreenTest : AppTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    var scenario: ActivityScenario<MainActivityMR>? = null

    /** Starts the launcher activity, with the app link [link] (mobilerecharge://app/...) when given. */
    fun launch(link: String? = null) {
        // With a link, the intent carries it as VIEW data but still names MainActivityMR, so it
        // never goes through intent resolution.
        val intent = if (link == null) Intent(application, MainActivityMR::class.java)
        else Intent(Intent.ACTION_VIEW, Uri.parse(link), application, MainActivityMR::class.java)
        scenario = ActivityScenario.launch(intent)
    }

    /** Hands the running activity a link, as a notification or another app does. */
    fun openLink(link: String) {
        // Unlike launch, this delivers the link as the "url" extra. It throws if launch has not
        // run yet.
        scenario!!.onActivity { it.onNewIntent(Intent(application, MainActivityMR::class.java).putExtra("url", link), it.initialCaller) }
    }

    /** Runs the clock and the main looper until [done] holds (the splash takes a second). */
    fun waitUntil(what: String = "condition", done: () -> Boolean) {
        // The deadline is 20 seconds of real time. Each round advances the compose clock by 200
        // ms, so a one-second splash needs at least five rounds. The 20 ms sleep leaves time for
        // background threads.
        val deadline = System.currentTimeMillis() + 20000
        while (!done()) {
            // On timeout the message holds the whole semantics tree, printed without a depth
            // limit.
            check(System.currentTimeMillis() < deadline) { "$what never held in " + compose.onRoot().printToString(Int.MAX_VALUE) }
            shadowOf(Looper.getMainLooper()).idle()
            compose.mainClock.advanceTimeBy(200)
            Thread.sleep(20)
        }
    }

    /** Waits until some node shows [text] (substring when [substring]). */
    fun waitForText(text: String, substring: Boolean = false) =
        waitUntil("\"$text\"") { compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    @After
    fun closeActivity() {
        // Null when the test never launched anything.
        scenario?.close()
    }
}
