/*
 * Builds DashboardViewModel from the AppTest component's repositories and use cases after seeding
 * one gift card recharge and one pending order. The view model loads asynchronously, so the test
 * polls with waitUntil and does not read the state right after construction.
 */
package com.melnerio.lib_topup.viewmodels

import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.LastRechargeDto
import com.melnerio.core.models.MobileRechargeType
import com.melnerio.core.repositories.AppDashboardRepository
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.MobileRechargeRepository
import com.melnerio.core.repositories.MoreMenuRepository
import com.melnerio.core.repositories.ZenroRiaRepository
import com.melnerio.testing.AppTest
import com.melnerio.topup_library.viewmodel.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import topup.RechargeHistoryUseCase
import topup.RechargeSubscriptionUseCase

@RunWith(RobolectricTestRunner::class)
class DashboardViewModelTest : AppTest() {

    @Test
    fun showsTheGiftCardHistoryAndThePendingOrder() {
        val dataStore = component.dataStoreRepository.get() as DataStoreRepositoryImpl
        val recharges = component.mobileRechargeRepository.get() as MobileRechargeRepository
        // The data is seeded before the view model exists, so its loading finds it.
        runBlocking {
            recharges.saveLastRechargeItems(listOf(LastRechargeDto(orderProductId = "7", rechargedNumber = "bob@example.com",
                productType = MobileRechargeType.GC)))
            // The pending order is stored as a URL together with its id "8", which becomes
            // pendingOrderId.
            dataStore.savePendingOrderUrl("http://127.0.0.1/checkout/order/8", "8")
        }
        val vm = DashboardViewModel(
            dataStore, recharges,
            component.zenroRiaRepository.get() as ZenroRiaRepository,
            component.moreMenuRepository.get() as MoreMenuRepository,
            component.appDashboardRepository.get() as AppDashboardRepository,
            component.rechargeSubscriptionUseCase.get() as RechargeSubscriptionUseCase,
            component.rechargeHistoryUseCase.get() as RechargeHistoryUseCase,
            component.createUseful(),
        )
        // Waits for both the list and the pending order, since they need not arrive together.
        waitUntil { vm.mrUiState.value.giftCardList.isNotEmpty() && vm.mrUiState.value.pendingOrderId != null }
        assertEquals("bob@example.com", (vm.mrUiState.value.giftCardList.single() as com.melnerio.core.models.LastRecharge).rechargedNumber)
        assertEquals("http://127.0.0.1/checkout/order/8", vm.mrUiState.value.pendingOrderUrl)
        // A recharge typed GC goes only into giftCardList, so rechargedList stays empty.
        assertEquals(emptyList<Any>(), vm.mrUiState.value.rechargedList)
    }
}
