package com.melnerio.library_mobile_sim

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.SavedStateHandle
import app.esim.ESimProduct
import com.melnerio.core.repositories.CountriesRepository
import com.melnerio.core.utils.ManageConnectivity
import com.melnerio.library_mobile_sim.viewmodel.DeviceScreenViewModel
import com.melnerio.library_mobile_sim.viewmodel.InstallationDetailsViewModel
import com.melnerio.library_mobile_sim.viewmodel.ProductViewModel
import com.melnerio.library_mobile_sim.viewmodel.TopupTravelSimViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import product.ui.DestinationsScreen
import product.ui.InstallationDetailsScreen
import product.ui.ProductScreen
import product.ui.TopupTravelSimScreen
import product.ui.showDeviceScreen
import zenroria.SimUseCase

@RunWith(RobolectricTestRunner::class)
class TravelSimScreensTest : TravelSimFixture() {
    @get:Rule(order = 0)
    val guard = SessionsFailureGuard()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private fun storedSim() = runBlocking { zenroRia.getESimSubscriptions().first().single().simSubscription }

    @Test
    fun compatibleDevicesAreListedAndSearchingShowsHowToCheck() {
        val vm = DeviceScreenViewModel(zenroRia, useful)
        compose.setContent { showDeviceScreen(deviceViewModel = vm, onBackClicked = {}) }
        compose.waitUntil(20_000) { compose.onAllNodesWithText("iPhone 12").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("APPLE").assertExists()

        compose.onNodeWithText("Search for your phone").performTextInput("pixel")
        compose.onNodeWithText("dial *#06#", substring = true).assertExists()
        compose.onNodeWithText("APPLE").assertDoesNotExist()
    }

    @Test
    fun pickingABundleEnablesTheTopUpAndOpensItsCheckout() {
        signUp()
        buy("ES_1GB_7D", 4.5)
        val sim = storedSim()
        val vm = TopupTravelSimViewModel(zenroRia, useful, dataStore, component.manageConnectivity.get() as ManageConnectivity, component.createWriteLog())
        vm.getTravelSim(sim.iccid)
        var opened: String? = null
        compose.setContent { TopupTravelSimScreen(vm, navigator = {}, topupNavigator = { opened = it }) }
        compose.waitUntil(20_000) { compose.onAllNodesWithText("9.00 USD").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Top up").assertIsNotEnabled()

        compose.onNodeWithText("3 GB").performScrollTo().performClick()
        awaitUntil { vm.state.value.topUpUrl != null }
        compose.onNodeWithText("Top up 9.00 USD").assertIsEnabled().performClick()
        assertTrue(opened!!.contains("ES_3GB_30D"))
    }

    @Test
    fun choosingAPlanEnablesBuyWithThePlansCheckout() {
        signUp()
        goOnline()
        val countries = component.countriesRepository.get() as CountriesRepository
        val vm = ProductViewModel(SavedStateHandle(mapOf("countryName" to "Spain")), countries, countries, dataStore, zenroRia,
            component.manageConnectivity.get() as ManageConnectivity, useful, component.createWriteLog())
        var bought: ESimProduct? = null
        compose.setContent {
            ProductScreen(null, { bought = it }, {}, false, vm, {}, {})
        }
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Orange").fetchSemanticsNodes().size == 3 }
        compose.onNodeWithText("Select a plan").assertIsNotEnabled()

        compose.onAllNodesWithText("Orange")[0].performClick()
        compose.onNodeWithText("Buy now").assertIsEnabled().performClick()
        assertEquals("ES_1GB_7D", bought!!.productIdentifier)
        assertTrue(bought!!.buyUrl!!.contains("ES_1GB_7D"))
    }

    @Test
    fun manualInstructionsShowTheSmDpAddress() {
        signUp()
        buy("ES_1GB_7D", 4.5)
        val vm = InstallationDetailsViewModel(zenroRia, useful, component.createGtmUtils(), component.createWriteLog())
        vm.onSimIdChanged(storedSim().simId!!)
        compose.setContent { InstallationDetailsScreen(onBack = {}, model = vm) }
        awaitUntil { vm.uiStateFlow.value.sim != null }
        compose.onNodeWithText("Or follow the instructions", substring = true).performClick()
        compose.onNodeWithText("smdp.invalid").assertExists()
        compose.onNodeWithText("iOS").performScrollTo().performClick()
        assertEquals("iOS", vm.uiStateFlow.value.selectedOs)
    }

    @Test
    fun aDestinationCardOpensItsCountry() {
        signUp()
        val regions = runBlocking { (component.simUseCase.get() as SimUseCase).fetchPopularDestinations().first() }
        var opened: String? = null
        compose.setContent {
            DestinationsScreen(
                navigateToDevices = {}, onSelectCountryClicked = {}, onProductClicked = { opened = it },
                onDestinationSelected = {}, regionList = regions, selectedRegion = regions.first(),
                isDeviceCompatible = false, windowSizeClass = null,
            )
        }
        compose.onNodeWithText("Where are you going?").assertExists()
        compose.onNodeWithText(regions.first().products.first().priceFormatted!!).performClick()
        assertEquals(regions.first().products.first().country, opened)
    }

    @Test
    fun offlineThePlanPickerShowsTheConnectionError() {
        signUp()
        val countries = component.countriesRepository.get() as CountriesRepository
        val vm = ProductViewModel(SavedStateHandle(mapOf("countryName" to "Spain")), countries, countries, dataStore, zenroRia,
            component.manageConnectivity.get() as ManageConnectivity, useful, component.createWriteLog())
        compose.setContent { ProductScreen(null, {}, {}, false, vm, {}, {}) }
        compose.waitUntil(20_000) { vm.errorFlag.value }
        compose.onNodeWithText("No internet connection", substring = true).assertExists()
        compose.onNodeWithText("Orange").assertDoesNotExist()
    }
}
