/*
 * Tests the travel-SIM screens' view models under Robolectric, each built from the app's real Hilt
 * component and the objects TravelSimFixture supplies. Each test builds one view model and then
 * polls its state with awaitUntil, since the state fills in asynchronously, before it asserts.
 * Most tests call signUp first so the view model's requests run for an account; the device list
 * test skips it. The helpers build a fresh view model on every call.
 */
package com.melnerio.library_mobile_sim

import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.melnerio.core.repositories.CountriesRepository
import com.melnerio.core.repositories.MoreMenuRepository
import com.melnerio.core.repositories.PromotionRepository
import com.melnerio.core.utils.ManageConnectivity
import com.melnerio.library_mobile_sim.viewmodel.DashboardViewModel
import com.melnerio.library_mobile_sim.viewmodel.DeviceScreenViewModel
import com.melnerio.library_mobile_sim.viewmodel.HomeViewModel
import com.melnerio.library_mobile_sim.viewmodel.InstallationDetailsViewModel
import com.melnerio.library_mobile_sim.viewmodel.ProductViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zenroria.SimHistoryUseCase
import zenroria.SimProductUseCase
import zenroria.SimUseCase

@RunWith(RobolectricTestRunner::class)
class TravelSimViewModelsTest : TravelSimFixture() {
    /**
     * Read from the component on each access; the cast gives the repository type that the view
     * model constructors take, and the same object fills both country parameters of
     * ProductViewModel.
     */
    private val countries get() = component.countriesRepository.get() as CountriesRepository
    private val connectivity get() = component.manageConnectivity.get() as ManageConnectivity

    private fun installation() =
        InstallationDetailsViewModel(zenroRia, useful, component.createGtmUtils(), component.createWriteLog())

    /**
     * The key "countryName" is always present in the handle; with the default it holds null, so
     * the view model opens with no country named.
     */
    private fun product(countryName: String? = null) = ProductViewModel(
        SavedStateHandle(mapOf("countryName" to countryName)), countries, countries, dataStore, zenroRia, connectivity,
        useful, component.createWriteLog(),
    )

    @Test
    fun installationOfAnUnknownSimReportsTheFailure() {
        signUp()
        val vm = installation()
        // With this id no SIM is found, so the view model must raise showInstallationFailed and
        // keep sim null.
        vm.onSimIdChanged("sim-unknown")
        awaitUntil { vm.uiStateFlow.value.showInstallationFailed }
        assertEquals(null, vm.uiStateFlow.value.sim)
    }

    @Test
    fun withNoCountryThePickerOffersThePopularDestinations() {
        signUp()
        // An empty stored code means no country has been chosen, which is the case this test
        // covers.
        runBlocking { dataStore.setSelectedCountryCode("") }
        val vm = product()
        // Waits on regionType because the destinations arrive after construction; asserting at
        // once would see an empty state.
        awaitUntil { vm.uiState.value.regionType?.destinations?.isNotEmpty() == true }
        // assertEquals on lists also compares order, so the destinations must come back in exactly
        // this order.
        assertEquals(listOf("Spain", "United States", "Mexico", "Europe"), vm.uiState.value.regionType!!.destinations.map { it.name })
        assertTrue(vm.uiState.value.regionTabs.isEmpty())
    }

    @Test
    fun devicesComeFromTheServerAndAreFilteredByModelOrBrand() {
        val vm = DeviceScreenViewModel(zenroRia, useful)
        // Keeps a collector on compatibleDevices in the view model's own scope for the whole test,
        // so its value goes on updating while the test polls it.
        vm.viewModelScope.launch { vm.compatibleDevices.collect {} }
        awaitUntil { vm.compatibleDevices.value.isNotEmpty() }
        // The match ignores case: "iphone 1" leaves one brand whose models are the five from
        // "iPhone 11" to "iPhone 15".
        vm.updateSearchQuery("iphone 1")
        // Outside a composition, writes to the query state reach snapshotFlow once notified.
        Snapshot.sendApplyNotifications()
        awaitUntil { vm.compatibleDevices.value.size == 1 }
        assertEquals(listOf("iPhone 11", "iPhone 12", "iPhone 13", "iPhone 14", "iPhone 15"), vm.compatibleDevices.value.single().models)
        assertTrue(vm.isSearchActive.value)
        // A brand that matches by name keeps all its models.
        vm.updateSearchQuery("samsung")
        Snapshot.sendApplyNotifications()
        awaitUntil { vm.compatibleDevices.value.singleOrNull()?.brandCode == "samsung" }
    }

    @Test
    fun homeGroupsThePopularDestinationsAndClearsTheSelectedCountry() {
        signUp()
        runBlocking { dataStore.setSelectedCountryCode("ES") }
        val vm = HomeViewModel(
            countries, component.moreMenuRepository.get() as MoreMenuRepository, dataStore, zenroRia,
            component.promotionRepository.get() as PromotionRepository, component.simHistoryUseCase.get() as SimHistoryUseCase,
            component.simUseCase.get() as SimUseCase, component.createGtmUtils(), connectivity, useful, component.createWriteLog(),
        )
        // Four region tabs are expected, with the first one selected by default.
        awaitUntil { vm.uiState.value.regionTabs.size == 4 }
        assertTrue(vm.uiState.value.regionTabs.first().selected)
        // Building the view model resets the stored "ES" to an empty code.
        assertEquals("", runBlocking { dataStore.getSelectedCountryCode().first() })
    }

    @Test
    fun dashboardListsTheBoughtEsimsAndTheirPlans() {
        signUp()
        // A single purchase, so exactly one eSIM and one trip plan are expected below.
        buy("ES_1GB_7D", 4.5)
        val vm = DashboardViewModel(
            component.moreMenuRepository.get() as MoreMenuRepository, dataStore, zenroRia,
            component.simProductUseCase.get() as SimProductUseCase, component.createWriteLog(), useful,
            component.createGtmUtils(), component.simHistoryUseCase.get() as SimHistoryUseCase,
        )
        // Both lists are awaited together because either one can fill before the other.
        awaitUntil { vm.uiState.value.esimList.isNotEmpty() && vm.uiState.value.tripPlans.isNotEmpty() }
        val esim = vm.uiState.value.esimList.single()
        assertEquals(listOf("ES"), vm.uiState.value.tripPlans.single().countries)
        assertEquals("Orange", esim.name)
        assertTrue(esim.hasPackHistory)
    }
}
