/*
 * Tests HomeProductsViewModel with dependencies taken from the app's real component, choosing the
 * product through the "productType" entry of its SavedStateHandle. One test signs up and loads the
 * dashboard before building the view model, then waits for the account URL. The other sends
 * operator choices through OperatorSaveLauncher and checks what the data store keeps afterwards.
 */
package com.melnerio.topup_library.viewmodel

import androidx.lifecycle.SavedStateHandle
import app.recharge.tasks.OperatorSaveLauncher
import com.melnerio.core.repositories.AppDashboardRepository
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.MobileRechargeRepository
import com.melnerio.core.repositories.MoreMenuRepository
import com.melnerio.core.utils.ManageConnectivity
import com.melnerio.core_ui.theme.getLogoForFlavor
import com.melnerio.testing.AppTest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import topup.CountryPromotionUseCase
import topup.PromotionCountryUseCase
import zenroria.SimUseCase

@RunWith(RobolectricTestRunner::class)
class HomeProductsViewModelTest : AppTest() {
    /**
     * Cast to the implementation type so the test can read the stored country and operator back.
     */
    private val dataStore get() = component.dataStoreRepository.get() as DataStoreRepositoryImpl

    private fun viewModel(productType: String) = HomeProductsViewModel(
        component.countryPromotionUseCase.get() as CountryPromotionUseCase,
        component.promotionCountryUseCase.get() as PromotionCountryUseCase,
        dataStore,
        component.mobileRechargeRepository.get() as MobileRechargeRepository,
        component.simUseCase.get() as SimUseCase,
        component.moreMenuRepository.get() as MoreMenuRepository,
        component.createUseful(),
        component.createWriteLog(),
        component.manageConnectivity.get() as ManageConnectivity,
        SavedStateHandle(mapOf("productType" to productType)),
    )

    @Test
    fun opensOnTheRoutesProductWithTheFlavorsLogoAndTheAccountPage() {
        // nanoTime makes each run's address unique, so signUp never repeats an address on the
        // backend, which all test classes in the JVM share.
        signUp("products${System.nanoTime()}@example.com")
        // Loaded before the view model is built, so its account URL can come from the loaded
        // dashboard.
        runBlocking { (component.appDashboardRepository.get() as AppDashboardRepository).load(false) }
        val vm = viewModel("gift_card")
        waitUntil { vm.uiState.value.userAccountUrl != null }
        assertEquals("gift_card", vm.uiState.value.selectedExploreHomeProduct)
        // The account URL carries the session as a query parameter.
        assertTrue(vm.uiState.value.userAccountUrl!!.contains("/account?session="))
        assertEquals(getLogoForFlavor(component.createUseful().getAppFlavorType()), vm.uiState.value.appLogoId)
    }

    @Test
    fun aPickedOperatorIsStoredWithItsCountryAndNoOperatorStoresNothing() {
        val vm = viewModel("mobile_recharge")
        // With no operator, nothing is stored, not even the country "CU", so the selected code
        // stays null.
        runBlocking { OperatorSaveLauncher(null, vm, "CU") }
        assertEquals(null, runBlocking { dataStore.getSelectedCountryCode().first() })
        // With an operator, both the operator and its country are stored.
        runBlocking { OperatorSaveLauncher("Telcel", vm, "MX") }
        assertEquals("MX", runBlocking { dataStore.getSelectedCountryCode().first() })
        assertEquals("Telcel", runBlocking { dataStore.getSelectedOperator().first() })
    }
}
