package com.melnerio.common.moremenu

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import app.moremenu.MoreMenuScreen
import com.melnerio.common.moremenu.viewmodel.MoreMenuViewModel
import com.melnerio.core.repositories.AppDashboardRepository
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.MoreMenuRepository
import com.melnerio.core.utils.ManageConnectivity
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.getPrefOrResString
import com.melnerio.testing.AppTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MoreMenuScreenTest : AppTest() {
    @get:Rule
    val compose = createComposeRule()

    private val opened = mutableListOf<String>()
    private var settingsOpened = 0
    private var loggedOut = 0

    private fun showMenu(signedIn: Boolean) {
        val model = MoreMenuViewModel(
            component.dataStoreRepository.get() as DataStoreRepositoryImpl,
            component.moreMenuRepository.get() as MoreMenuRepository,
            component.manageConnectivity.get() as ManageConnectivity,
            component.createUseful(),
            component.createWriteLog(),
        )
        // A first refresh ends the shimmer, so the rows are there when the screen starts
        model.refresh()
        waitFor { model.menuListCategory.value.isNotEmpty() && !model.uiState.value.isLoading }
        compose.setContent {
            MoreMenuScreen(
                loggedIn = signedIn,
                navigator = { settingsOpened++ },
                callbacks = {},
                navigateToCountries = {},
                destination = {},
                navigateToCreateAccount = {},
                navigateToTopUp = {},
                onSettings = {},
                navigateToLogin = {},
                invoke = { loggedOut++ },
                directToMenu = { opened.add(it) },
                model = model,
            )
        }
    }

    private fun clickRow(text: String) {
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(text))
        compose.onNodeWithText(text).performClick()
    }

    @Test
    fun rowsOpenPagesSettingsAndLogOut() {
        goOnline()
        val orderId = signUpWithUnpaidOrder()
        showMenu(signedIn = true)

        // The pending-order banner opens the order's page
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Pending Order ID $orderId")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Click here for details").performClick()
        assertTrue(opened.last().contains("checkout/order/$orderId"))

        clickRow("Help")
        assertTrue(opened.last().contains("/help"))
        clickRow("Settings")
        assertEquals(1, settingsOpened)
        clickRow("Log out")
        compose.onNodeWithText("Are you sure you want to log out?").assertExists()
        compose.onNodeWithText("OK").performClick()
        assertEquals(1, loggedOut)
    }

    @Test
    fun offlineWebRowShowsTheInternetError() {
        runBlocking { (component.appDashboardRepository.get() as AppDashboardRepository).load(false) }
        showMenu(signedIn = false)
        clickRow("Help")
        // The server's translation of the message, stored by the dashboard load, is the one shown
        val message = getPrefOrResString(R.string.ONEAPP_INTERNET_ERROR_MESSAGE, application, "ONEAPP_INTERNET_ERROR_MESSAGE")
        compose.onNodeWithText(message).assertExists()
        assertTrue(opened.isEmpty())
    }

    companion object {
        /**
         * Under Robolectric, Firebase Sessions' lifecycle client throws on a background thread once
         * an activity runs (it has no service to bind), and with no default handler Crashlytics'
         * handler ends the JVM. A default handler that only reports lets the screen tests run.
         */
        @BeforeClass
        @JvmStatic
        fun reportBackgroundErrors() {
            Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in ${thread.name}: $e") }
        }
    }
}
