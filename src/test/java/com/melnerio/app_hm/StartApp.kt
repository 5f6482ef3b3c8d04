/*
 * Launches the activity with an empty compose rule, which attaches to the Compose content the
 * activity sets itself. Instead of waiting for a condition, it runs for a fixed twenty seconds,
 * idling the main looper and moving the Compose clock forward. It then prints the full unmerged
 * semantics tree and draws the decor view into a bitmap written as a PNG. Native graphics mode and
 * the fixed size qualifiers make that drawing real pixels at a set size.
 */
package com.melnerio.app_hm

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import com.melnerio.testing.AppTest
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: the app starts as Android starts it (MRApplicationClass, then the
 * launcher activity MainActivityMR) against the replacement backend, and the first screen after
 * the splash is shown as text (its semantics tree, printed) and as a PNG
 * (target/start/first-screen.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class StartApp : AppTest() {
    /**
     * The rule is empty because ActivityScenario launches the activity; the rule only finds its
     * Compose content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        goOnline()
        val scenario = ActivityScenario.launch(MainActivityMR::class.java)
        // The splash leaves after a second; Home then loads the dashboard from the backend.
        compose.mainClock.advanceTimeBy(1500)
        // Always runs the whole twenty seconds. Each round lets posted work run, moves Compose
        // time 100 ms and sleeps 50 ms so background threads can progress.
        val deadline = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.mainClock.advanceTimeBy(100)
            Thread.sleep(50)
        }
        compose.waitForIdle()
        println(compose.onRoot(useUnmergedTree = true).printToString(maxDepth = Int.MAX_VALUE))

        // lateinit is filled inside onActivity, which has finished before the next line reads the
        // view.
        lateinit var view: android.view.View
        scenario.onActivity { view = it.window.decorView }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/start/first-screen.png").apply { parentFile!!.mkdirs() }
        // PNG is lossless, so the quality argument of 100 does not change the output.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("First screen drawn to ${file.absolutePath}")
    }
}
