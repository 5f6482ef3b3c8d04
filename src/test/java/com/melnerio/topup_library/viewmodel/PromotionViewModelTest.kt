package com.melnerio.topup_library.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.testing.idleUntil
import app.testing.loadDashboard
import com.melnerio.core.models.CountryCodeClass
import com.melnerio.core.models.PromotionClass
import com.melnerio.core.repositories.CountriesRepository
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.MobileRechargeRepository
import com.melnerio.core.utils.ManageConnectivity
import com.melnerio.core.utils.ManageNumbers
import com.melnerio.testing.AppTest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import topup.CountryPromotionUseCase

@RunWith(RobolectricTestRunner::class)
class PromotionViewModelTest : AppTest() {

    @Test
    fun aChosenPromotionOpensTheRechargeFormOnItsOperator() {
        component.loadDashboard()
        val dataStore = component.dataStoreRepository.get() as DataStoreRepositoryImpl
        // Built as SwitchingProvider case 17 builds it.
        val promotions = PromotionViewModel(component.countryPromotionUseCase.get() as CountryPromotionUseCase, dataStore)
        idleUntil { promotions.uiState.value.promotions.isNotEmpty() }
        val (promotion, country) = promotions.uiState.value.promotions.single() as Pair<*, *>
        promotion as PromotionClass
        country as CountryCodeClass
        assertEquals("Mexico", country?.name)
        runBlocking { promotions.onPromotionSelected(promotion.countryCode!!, promotion.operator) }

        val recharge = RechargeViewmodel(
            SavedStateHandle(mapOf("productType" to "mobile_recharge")), dataStore,
            component.countriesRepository.get() as CountriesRepository,
            component.mobileRechargeRepository.get() as MobileRechargeRepository,
            component.createUseful(), ManageNumbers(), component.createWriteLog(),
            component.manageConnectivity.get() as ManageConnectivity,
        )
        recharge.viewModelScope.launch { recharge.selectedCountry.collect {} }
        idleUntil { recharge.uiState.value.selectedOperatorId != null }
        assertEquals("mx-telcel", recharge.uiState.value.selectedOperatorId)
        assertEquals(listOf("Telcel Top-up", "Telcel Internet"), recharge.uiState.value.subOperators!!.map { it.name })
    }
}
