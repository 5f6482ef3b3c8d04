package com.melnerio.app_hm

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.testing.AppScreenTest
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's shell as MainActivityMR starts it: first screen, links, bottom bar, expired session. */
@RunWith(RobolectricTestRunner::class)
class AppShellTest : AppScreenTest() {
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
        launch("mobilerecharge://app/settings")
        waitForText("Notifications")
    }

    @Test
    fun aLinkArrivingLaterOpensItsScreen() {
        launch()
        waitForText("Menu")
        openLink("mobilerecharge://app/login")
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
