/*
 * Builds the country view model by hand for the mobile recharge product and checks the item list
 * it derives from the dashboard's countries. Without a search, the list holds letter headers in
 * order, one per initial. A search that matches nothing empties the list entirely, headers
 * included.
 */
package com.melnerio.common.country.viewmodel

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.country.listener.CountrySelectionListener
import app.country.ui.CountryScreen
import app.testing.FirebaseSessionsGuard
import app.testing.idleUntil
import app.testing.loadDashboard
import com.melnerio.core.repositories.CountriesRepository
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.testing.AppTest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CountryViewModelTest : AppTest() {
    @get:Rule(order = 0)
    val sessions = FirebaseSessionsGuard()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val dataStore get() = component.dataStoreRepository.get() as DataStoreRepositoryImpl

    /** Built as SwitchingProvider case 2 builds it, on the route's product type. */
    private fun viewModel() = CountryViewModel(
        SavedStateHandle(mapOf("appType" to "mobile_recharge")),
        component.countriesRepository.get() as CountriesRepository, dataStore,
        component.createWriteLog(), component.createGtmUtils(), component.createUseful(),
    )

    @Test
    fun aSearchWithoutMatchesListsNothingAndHeadersOnlyWithoutSearch() {
        // Loads and stores the dashboard's countries, which the view model then lists.
        component.loadDashboard()
        val vm = viewModel()
        idleUntil { vm.uiState.value.items.isNotEmpty() }
        // The headers are the initials of the stored countries, in order, one per letter.
        assertEquals(listOf("C", "M", "S", "U"), vm.uiState.value.items.filter { it.isHeader }.map { it.headerText })
        vm.search("Atlantis")
        // An unmatched search leaves no items at all, so no header stays without rows under it.
        idleUntil { vm.uiState.value.items.isEmpty() }
    }
}
