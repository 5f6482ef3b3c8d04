package com.melnerio.app_hm

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.testing.AppTest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's shell as MainActivityMR starts it: first screen, links, bottom bar, expired session. */
@RunWith(RobolectricTestRunner::class)
class AppShellTest : AppTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private var scenario: ActivityScenario<MainActivityMR>? = null

    private fun launch(intent: Intent = Intent(application, MainActivityMR::class.java)) {
        scenario = ActivityScenario.launch(intent)
    }

    /** Runs the clock and the main looper until the text shows (the splash takes a second). */
    private fun waitForText(text: String) {
        val deadline = System.currentTimeMillis() + 20000
        while (compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()) {
            check(System.currentTimeMillis() < deadline) { "\"$text\" never showed in " + compose.onRoot().printToString(Int.MAX_VALUE) }
            shadowOf(Looper.getMainLooper()).idle()
            compose.mainClock.advanceTimeBy(200)
            Thread.sleep(20)
        }
    }

    @After
    fun close() {
        scenario?.close()
    }

    @Test
    fun startShowsHomeAfterTheSplashAndTheBottomBarSwitchesScreens() {
        goOnline()
        launch()
        waitForText("Mobile top-up")
        compose.onNodeWithText("Menu").performClick()
        waitForText("Create account")
        compose.onNodeWithText("Home").performClick()
        waitForText("Mobile top-up")
    }

    @Test
    fun aLinkAtLaunchOpensItsScreen() {
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("mobilerecharge://app/settings"), application, MainActivityMR::class.java))
        waitForText("Notifications")
    }

    @Test
    fun aLinkArrivingLaterOpensItsScreen() {
        launch()
        waitForText("Menu")
        scenario!!.onActivity { it.onNewIntent(Intent(application, MainActivityMR::class.java).putExtra("url", "mobilerecharge://app/login"), it.initialCaller) }
        waitForText("Forgot your password?")
    }

    @Test
    fun anExpiredSessionLeadsToLogin() {
        launch()
        waitForText("Menu")
        runBlocking { (component.dataStoreRepository.get() as DataStoreRepositoryImpl).expireSession() }
        waitForText("Session expired")
        compose.onNodeWithText("OK").performClick()
        waitForText("Forgot your password?")
    }
}
