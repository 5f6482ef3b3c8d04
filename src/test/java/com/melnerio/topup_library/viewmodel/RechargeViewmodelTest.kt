package com.melnerio.topup_library.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.testing.idleUntil
import app.testing.loadDashboard
import app.testing.signUp
import com.melnerio.core.repositories.CountriesRepository
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.MobileRechargeRepository
import com.melnerio.core.utils.ManageConnectivity
import com.melnerio.core.utils.ManageNumbers
import com.melnerio.testing.AppTest
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RechargeViewmodelTest : AppTest() {

    private val dataStore get() = component.dataStoreRepository.get() as DataStoreRepositoryImpl

    /** Built as SwitchingProvider case 19 builds it, on the route's arguments. */
    private fun viewModel(vararg args: Pair<String, Any?>) = RechargeViewmodel(
        SavedStateHandle(mapOf("productType" to "mobile_recharge", *args)), dataStore,
        component.countriesRepository.get() as CountriesRepository,
        component.mobileRechargeRepository.get() as MobileRechargeRepository,
        component.createUseful(), ManageNumbers(), component.createWriteLog(),
        component.manageConnectivity.get() as ManageConnectivity,
    )

    @Test
    fun deepLinkCountryOperatorFieldAndAmountGiveTheCheckoutOrder() {
        component.signUp("rita@example.com")
        component.loadDashboard()
        val vm = viewModel("countryName" to "Mexico", "operatorName" to "AT&T Mexico")
        // The screen's collection of the selected country is what loads its operators.
        vm.viewModelScope.launch { vm.selectedCountry.collect {} }
        idleUntil { vm.selectedCountry.value?.code == "MX" && vm.uiState.value.subOperator != null }
        assertEquals(listOf("Telcel", "AT&T Mexico"), vm.uiState.value.operatorGroups.map { it.name })

        // The deep link's operator has one sub-operator, sold by amount range.
        val state = vm.uiState.value
        assertEquals("mx-att", state.selectedOperatorId)
        assertEquals(listOf("5", "50"), state.amountRange)
        vm.onOperatorFieldChanged("5512345678", "phone")
        assertTrue(vm.uiState.value.isSupplierOperatorFieldsValid)
        vm.onManualRechargeAmountChanged("12")
        idleUntil { vm.uiState.value.localAmount != null }
        assertEquals("222.00", vm.uiState.value.localAmount)

        vm.buildProductBuyUrl(vm.uiState.value.subOperator, vm.uiState.value.number!!)
        val connection = URL(vm.uiState.value.productBuyUrl).openConnection() as HttpURLConnection
        assertEquals(200, connection.responseCode)
        val order = server.orders("rita@example.com").single()
        assertEquals(12.0, order.amount, 0.0)
    }

    @Test
    fun aNumberTheOperatorRejectsAndAnAmountOutsideTheRangeLeaveTheFormInvalid() {
        component.loadDashboard()
        runBlocking { dataStore.setSelectedCountryCode("ES") }
        val vm = viewModel()
        vm.viewModelScope.launch { vm.selectedCountry.collect {} }
        idleUntil { vm.uiState.value.operatorGroups.isNotEmpty() }
        vm.onOperatorSelected("es-movistar")
        idleUntil { vm.uiState.value.subOperator != null }

        vm.onOperatorFieldChanged("512345678", "phone")
        assertEquals(false, vm.uiState.value.isSupplierOperatorFieldsValid)
        vm.onManualRechargeAmountChanged("80")
        assertEquals(false, vm.uiState.value.isAmountValid)
        vm.onManualRechargeAmountChanged("50")
        assertEquals(true, vm.uiState.value.isAmountValid)
    }
}
