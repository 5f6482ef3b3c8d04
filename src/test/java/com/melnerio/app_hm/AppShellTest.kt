/*
 * Drives the app's launcher activity through the shared screen-test base. Each test launches it,
 * sometimes with a link or after goOnline, then acts on it through bottom-bar taps, links, back
 * presses or direct data store writes. Checks mostly wait for text to appear or vanish instead of
 * checking once, because navigation, network loads and stored values settle asynchronously.
 * screens reads the activity's navigation back stack so a test can assert which destinations
 * remain. Some tests take repositories and the HTTP client from the injected component, either to
 * change state or to wait until every call has been answered.
 */
package com.melnerio.app_hm

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.melnerio.core.repositories.CountriesRepository
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.testing.AppScreenTest
import android.Manifest
import android.content.Context
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.testing.PhoneContacts
import com.melnerio.workers.CountryPrefixWorker
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.onAllNodesWithText
import androidx.navigation.NavGraph
import okhttp3.OkHttpClient
import app.testing.signUp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
        // The Home text appears only once the first screen is drawn, so this wait also covers the
        // start.
        waitForText("Mobile top-up")
        compose.onNodeWithText("Menu").performClick()
        waitForText("Create account")
        compose.onNodeWithText("Home").performClick()
        waitForText("Mobile top-up")
    }

    /** The screens on the back stack, bottom first (the graphs left out). */
    private fun screens(): List<String> {
        // onActivity runs its block on the activity's thread and returns only after it has
        // finished, so routes is already filled when it is returned.
        var routes = emptyList<String>()
        // Graph entries are dropped so only screens count. Each route is cut to its last dotted
        // segment and loses any path arguments and query:
        // "x.y.HomeMainScreenDestination/{a}?b={b}" becomes "HomeMainScreenDestination".
        scenario!!.onActivity { activity ->
            routes = activity.navController.currentBackStack.value.map { it.destination }
                .filter { it !is NavGraph }.map { it.route!!.substringAfterLast('.').substringBefore('/').substringBefore('?') }
        }
        return routes
    }

    @Test
    fun theTabsKeepOneHomeAtTheBottomOfTheBackStack() {
        goOnline()
        launch()
        waitForText("Mobile top-up")
        compose.onNodeWithText("Explore").performClick()
        waitForText("No orders yet")
        compose.onNodeWithText("Menu").performClick()
        waitForText("Create account")
        compose.onNodeWithText("Home").performClick()
        waitForText("Mobile top-up")
        // Home was left for two other tabs and then reopened, yet the stack holds Home alone, so
        // switching tabs stacks no screens.
        assertEquals(listOf("HomeMainScreenDestination"), screens())
        // Back from a tab's screen returns to Home; back on Home leaves the app (each once the
        // screen before it has left).
        compose.onNodeWithText("Explore").performClick()
        waitForText("No orders yet")
        waitUntil("Home left") { compose.onAllNodesWithText("Mobile top-up").fetchSemanticsNodes().isEmpty() }
        scenario!!.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitForText("Mobile top-up")
        waitUntil("Explore left") { compose.onAllNodesWithText("No orders yet").fetchSemanticsNodes().isEmpty() }
        // Backing out of a tab screen removes it instead of adding a second Home.
        assertEquals(listOf("HomeMainScreenDestination"), screens())
        scenario!!.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // A back press on the lone Home finishes the activity.
        scenario!!.onActivity { assertTrue(it.isFinishing) }
    }

    @Test
    fun aLinkAtLaunchOpensItsScreen() {
        // A link passed at launch opens its screen directly; the settings screen is known by its
        // Notifications row.
        launch("mobilerecharge://app/settings")
        waitForText("Notifications")
    }

    @Test
    fun aLinkArrivingLaterOpensItsScreen() {
        launch()
        waitForText("Menu")
        // This link goes to the activity that is already running, not to a new launch.
        openLink("mobilerecharge://app/login")
        waitForText("Forgot your password?")
    }

    @Test
    fun anExpiredSessionLeadsToLogin() {
        launch()
        waitForText("Menu")
        // Expiring the session straight through the data store, with no server call, is enough to
        // raise the dialog.
        runBlocking { (component.dataStoreRepository.get() as DataStoreRepositoryImpl).expireSession() }
        waitForText("Session expired")
        // Dismissing with OK also ends on the login, which is known by its forgotten-password
        // link.
        compose.onNodeWithText("OK").performClick()
        waitForText("Forgot your password?")
    }

    @Test
    fun theExpiredSessionsLoginClearsTheSessionAndOpensTheLogin() {
        goOnline()
        // The nanoTime suffix gives each run a new email, so this sign-up does not collide with
        // accounts made earlier on the same backend.
        component.signUp("expired${System.nanoTime()}@example.com")
        // The handle is taken before launch and read again at the end to watch the stored session
        // token change.
        val settings = application.getSharedPreferences("settings", Context.MODE_PRIVATE)
        launch()
        waitForText("Menu")
        // A call refused with 401 expires the stored session, as InterceptorForHeaders does.
        runBlocking { (component.dataStoreRepository.get() as DataStoreRepositoryImpl).expireSession() }
        waitForText("Session expired")
        compose.onNodeWithText("Login").performClick()
        waitForText("Forgot your password?")
        waitUntil("the expired token cleared") { settings.getString("session_token", null) == "" }
        waitUntil("the dialog closed") { compose.onAllNodesWithText("Session expired").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun aTravelSimLinkArrivingLaterShowsItsDestinationsPlans() {
        goOnline()
        launch()
        waitForText("Menu")
        // The link's destination is looked up among the travel SIM countries the start's dashboard stores.
        val countries = component.countriesRepository.get() as CountriesRepository
        // The link below can resolve only once this list is stored, so the test polls the
        // repository until it is not empty.
        waitUntil("travel SIM countries") { runBlocking { countries.getTravelSimCountries() }.isNotEmpty() }
        openLink("mobilerecharge://app/buy/travel_sim/Spain")
        // Exactly three rows carrying that carrier name mark Spain's plans as shown.
        waitUntil("Spain's plans") { compose.onAllNodesWithText("Orange").fetchSemanticsNodes().size == 3 }
        // Spain's plans answer late: a load of them still under way must not land over Mexico's.
        server.holdPlans("ES")
        // Releasing in finally means the held response is let go even when the wait for Mexico
        // fails.
        try {
            openLink("mobilerecharge://app/buy/travel_sim/Mexico")
            waitUntil("Mexico's plans") { compose.onAllNodesWithText("Telcel").fetchSemanticsNodes().size == 2 }
        } finally {
            server.releasePlans("ES")
        }
        // Every plan load has been answered, stored and shown: Mexico's plans stay.
        val http = component.retrofit.get() as OkHttpClient // the component keeps the client under this name
        var idleRounds = 0
        // Because && short-circuits, idleRounds grows only on polls that find no running call. The
        // wait ends on the eleventh such poll, which gives a late response time to be stored and
        // drawn.
        waitUntil("no call in flight") { http.dispatcher.runningCallsCount() == 0 && ++idleRounds > 10 }
        // Spain's late answer must not have replaced Mexico's plans on screen.
        compose.onNodeWithText("Orange").assertDoesNotExist()
        assertEquals(2, compose.onAllNodesWithText("Telcel").fetchSemanticsNodes().size)
    }

    @Test
    fun aContactsNumberShowsTheCountryOfItsCallingPrefix() {
        goOnline()
        component.signUp("prefix${System.nanoTime()}@example.com")
        // Installs one device contact whose number carries the +52 prefix.
        PhoneContacts.install(Triple("1", "Ana Diaz", "+52 55 1234 5678"))
        // Granting the permission lets the contact picker read the installed contact.
        shadowOf(application).grantPermissions(Manifest.permission.READ_CONTACTS)
        launch()
        waitForText("Menu")
        val countries = component.countriesRepository.get() as CountriesRepository
        val http = component.retrofit.get() as OkHttpClient // the component keeps the client under this name
        var idleRounds = 0
        // Waits until the dashboard's countries are stored and the network has been idle for more
        // than ten polls, so the worker enqueued below finds the stored countries.
        waitUntil("the start's dashboard stored") {
            runBlocking { countries.getMobileRechargeCountries() }.isNotEmpty() && http.dispatcher.runningCallsCount() == 0 && ++idleRounds > 10
        }
        // The app enqueues the worker at every start; this is the next one.
        WorkManager.getInstance(application).enqueue(OneTimeWorkRequestBuilder<CountryPrefixWorker>().build())
        // The link opens a recharge for Spain, so the country shown at the end must come from the
        // picked number and not from the link.
        openLink("mobilerecharge://app/buy/mobile_recharge/Spain/Movistar")
        waitUntil("phone field") { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        // The unmerged tree exposes the clickable node inside the phone field. The first such node
        // opens the contact picker.
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasSetTextAction()), useUnmergedTree = true)[0].performClick()
        waitForText("Ana Diaz")
        compose.onNodeWithText("Ana Diaz").performClick()
        waitForText("+52 55 1234 5678")
        // The +52 prefix, not the linked country, decides the country shown.
        waitForText("Mexico")
    }
}
