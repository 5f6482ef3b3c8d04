/*
 * Robolectric tests of MainHomeViewModel, which holds the home screen's state, driven directly and
 * through HomeContent. Tests that need data first run loadDashboard, which signs up, stores a
 * first name and loads the dashboard. They then build the view model from the component's shared
 * repositories and poll uiState until the asynchronous loads land. The profile test needs no
 * account, because it only exercises the offline error path.
 */
package com.melnerio.topup_library.viewmodel

import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.topup.ui.HomeContent
import app.topup.ui.createErrorStateAction
import com.melnerio.core.models.ExploreHomeProduct
import com.melnerio.core.repositories.AppDashboardRepository
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.MoreMenuRepository
import com.melnerio.core.utils.ManageConnectivity
import com.melnerio.core_ui.R
import com.melnerio.testing.AppTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainHomeViewModelTest : AppTest() {
    @get:Rule(order = 0)
    val firebase = FirebaseSessionGuard()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    /**
     * Each call builds a new view model on the component's shared instances, so it reads whatever
     * loadDashboard stored before it was created.
     */
    private fun viewModel() = MainHomeViewModel(
        component.dataStoreRepository.get() as DataStoreRepositoryImpl,
        component.moreMenuRepository.get() as MoreMenuRepository,
        component.manageConnectivity.get() as ManageConnectivity,
        component.createUseful(),
        component.createWriteLog(),
    )

    /**
     * runBlocking finishes the sign-up, the saved name and the dashboard load before the test goes
     * on to build the view model.
     */
    private fun loadDashboard() = runBlocking {
        // The nanoTime suffix gives every run a new address, so the backend does not refuse it as
        // already taken.
        signUp("home${System.nanoTime()}@example.com")
        val dataStore = component.dataStoreRepository.get() as DataStoreRepositoryImpl
        dataStore.save(DataStoreRepositoryImpl.PreferencesKeys.firstName, "Ana")
        (component.appDashboardRepository.get() as AppDashboardRepository).load(false)
    }

    @Test
    fun listsTheExploreProductsWithTheCustomersNameAndAccountPage() {
        loadDashboard()
        val vm = viewModel()
        // The state is read only once both fields are filled, since they may be set at different
        // moments.
        waitUntil { vm.uiState.value.exploreHomeProduct.size == 3 && vm.uiState.value.userAccountUrl != null }
        val state = vm.uiState.value
        assertEquals(listOf("mobile_recharge", "gift_card", "travel_sim"), state.exploreHomeProduct.map { (it as ExploreHomeProduct).type })
        assertEquals("Ana", state.firstName)
        // Only the path and the session query key are checked, because the token differs on every
        // run.
        assertTrue(state.userAccountUrl!!.contains("/account?session="))
        // Android resource ids are never 0, so a non-zero appLogoId means a drawable was chosen.
        assertTrue(state.appLogoId != 0)
    }

    @Test
    fun profileClickOfflineShowsTheInternetErrorUntilConfirmed() {
        val vm = viewModel()
        var opened: String? = null
        // createErrorStateAction returns the click handler, which the trailing () invokes at once.
        // Its MutableState argument decides the branch: false raises the internet error on the
        // view model and never calls the open callback, true passes the URL to it.
        createErrorStateAction(true, application, { opened = it }, {}, mutableStateOf(false), "http://x/account", vm)()
        assertEquals(null, opened)
        assertTrue(vm.uiState.value.showInternetError)
        assertEquals(application.getString(R.string.ONEAPP_INTERNET_ERROR_MESSAGE), vm.uiState.value.alertErrorMessage)
        // Here handleMainProductSelect works as the confirmation that clears showInternetError.
        vm.handleMainProductSelect()
        assertFalse(vm.uiState.value.showInternetError)

        createErrorStateAction(true, application, { opened = it }, {}, mutableStateOf(true), "http://x/account", vm)()
        assertEquals("http://x/account", opened)
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    @Test
    fun tappingAProductCardOpensItsProduct() {
        loadDashboard()
        val vm = viewModel()
        var selected: ExploreHomeProduct? = null
        var productType: String? = null
        compose.setContent {
            // A 400 dp width falls in the compact window size class; the callbacks record what the
            // card click selects.
            HomeContent(
                appContext = WindowSizeClass.calculateFromSize(DpSize(400.dp, 800.dp)),
                onProductSelected = { selected = it },
                navCallbacks = {},
                navigationAction = {},
                setProductType = { productType = it },
                isExiting = true,
                exitApp = {},
                viewModel = vm,
            )
        }
        // Cards exist only once the view model has products; compose.waitUntil fails after 20 000
        // ms.
        compose.waitUntil(20_000) { vm.uiState.value.exploreHomeProduct.isNotEmpty() }
        // The node is found by its visible text, so the dashboard must name the gift card product
        // "Gift cards".
        compose.onNodeWithText("Gift cards").performClick()
        assertEquals("gift_card", productType)
        assertEquals("Gift cards", selected!!.name)
    }
}
