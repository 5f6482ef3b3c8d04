/*
 * A Robolectric test of RechargeViewmodel's form logic: choosing an operator, filling the phone
 * field's mask and checking the manual amount against its range. It stores the selected country
 * first, then keeps a collector on selectedCountry. Next it waits for the operator groups and
 * selects an operator before typing into the form. It uses idleUntil and loadDashboard from
 * app.testing, not the helpers of this package.
 */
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

    /**
     * As a getter it asks the component's provider again on every use instead of holding one
     * instance.
     */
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
    fun theTypedDigitsFillTheMaskAndAnAmountOutsideTheRangeIsInvalid() {
        component.loadDashboard()
        // The country is stored before the view model exists, so the view model sees ES from its
        // first read.
        runBlocking { dataStore.setSelectedCountryCode("ES") }
        val vm = viewModel()
        // The collector keeps selectedCountry active in the view model's own scope while the test
        // waits for the operator groups.
        vm.viewModelScope.launch { vm.selectedCountry.collect {} }
        idleUntil { vm.uiState.value.operatorGroups.isNotEmpty() }
        vm.onOperatorSelected("es-movistar")
        idleUntil { vm.uiState.value.subOperator != null }

        // The mask "xxx xxx xxx" becomes '#' places, filled left to right by the typed digits.
        vm.onOperatorFieldChanged("6123", "phone")
        // Four of the nine places are filled by "6123", giving "612 3" followed by '#' for the
        // rest, with the mask's spaces kept.
        assertEquals("612 3## ###", vm.uiState.value.supplierOperatorFields!!.single().currentMask)
        vm.onManualRechargeAmountChanged("80")
        assertEquals(false, vm.uiState.value.isAmountValid)
        vm.onManualRechargeAmountChanged("50")
        assertEquals(true, vm.uiState.value.isAmountValid)
    }
}
