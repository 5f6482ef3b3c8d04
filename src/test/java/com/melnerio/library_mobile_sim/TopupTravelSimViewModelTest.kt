/*
 * Checks that TopupTravelSimViewModel handles an expired session while fetching bundles. It must
 * end with no bundles, loading switched off and the stored session marked invalid. The fixture
 * signs up and buys an eSIM first, then the server expires the token held in the DataStore.
 */
package com.melnerio.library_mobile_sim

import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.ZenroRiaRepository
import com.melnerio.core.utils.ManageConnectivity
import com.melnerio.library_mobile_sim.viewmodel.TopupTravelSimViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TopupTravelSimViewModelTest : TravelSimFixture() {
    private fun viewModel() = TopupTravelSimViewModel(
        component.zenroRiaRepository.get() as ZenroRiaRepository, component.createUseful(),
        component.dataStoreRepository.get() as DataStoreRepositoryImpl,
        component.manageConnectivity.get() as ManageConnectivity, component.createWriteLog(),
    )

    @Test
    fun anExpiredSessionEndsTheStoredSessionAndLeavesNoBundles() {
        signUp()
        buy("ES_1GB_7D", 4.5)
        // single() relies on the one purchase having created exactly one stored subscription.
        val sim = runBlocking { zenroRia.getESimSubscriptions().first().single().simSubscription }
        server.expireSession(runBlocking { dataStore.getSessionToken().first()!! })
        val vm = viewModel()
        // The call suspends until it finishes, so the state can be read right after it.
        runBlocking { vm.fetchTopupBundles(sim.simSubscriptionId!!) }
        assertTrue(vm.state.value.bundles.isEmpty())
        assertEquals(false, vm.state.value.isLoading)
        // isValidSession turning false shows that the stored session was ended, not just that the
        // request failed.
        assertEquals(false, runBlocking { dataStore.isValidSession().first() })
    }
}
