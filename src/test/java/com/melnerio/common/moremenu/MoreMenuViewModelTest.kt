/*
 * Builds the more-menu view model from the component's data store, menu repository, connectivity,
 * helpers and logger. It checks that a refresh run without goOnline leaves the pending order
 * already in the data store in place, both in the view model's state and in the store itself.
 */
package com.melnerio.common.moremenu

import com.melnerio.common.moremenu.viewmodel.MoreMenuViewModel
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.MoreMenuRepository
import com.melnerio.core.utils.ManageConnectivity
import com.melnerio.testing.AppTest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MoreMenuViewModelTest : AppTest() {

    private fun viewModel() = MoreMenuViewModel(
        component.dataStoreRepository.get() as DataStoreRepositoryImpl,
        component.moreMenuRepository.get() as MoreMenuRepository,
        component.manageConnectivity.get() as ManageConnectivity,
        component.createUseful(),
        component.createWriteLog(),
    )

    @Test
    fun offlineRefreshKeepsTheStoredOrder() {
        val dataStore = component.dataStoreRepository.get() as DataStoreRepositoryImpl
        // Stores order 42 before the view model exists, so its refresh starts from a known pending
        // order.
        runBlocking { dataStore.savePendingOrderUrl("http://127.0.0.1/checkout/order/42", "42") }
        val model = viewModel()
        model.refresh()
        // Waits until loading has ended and the state shows the stored order id.
        waitFor { !model.uiState.value.isLoading && model.uiState.value.orderId == "42" }
        // The store itself must still hold order 42 after the refresh.
        assertEquals("42", runBlocking { dataStore.pendingOrderDataStoreResources.first() }.orderId)
    }
}
