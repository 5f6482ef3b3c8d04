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
    fun loadsTheEsimAndBuildsTheCheckoutOfThePickedBundle() {
        signUp()
        buy("ES_1GB_7D", 4.5)
        val sim = runBlocking { zenroRia.getESimSubscriptions().first().single().simSubscription }
        val vm = viewModel()
        vm.getTravelSim(sim.iccid)
        awaitUntil { vm.state.value.bundles.size == 3 }
        assertEquals(sim.iccid, vm.state.value.simData!!.iccId)
        assertEquals(listOf("ES"), vm.state.value.currentSimCountries)
        assertEquals(1, vm.state.value.bundleHistory.size)

        vm.onTopupBundleSelected(vm.state.value.bundles[1])
        awaitUntil { vm.state.value.topUpUrl != null }
        assertEquals("ES_3GB_30D", vm.state.value.selectedBundle)
        val url = vm.state.value.topUpUrl!!
        assertTrue(url, url.contains("ES_3GB_30D") && url.contains(sim.simSubscriptionId!!))
    }

    @Test
    fun anExpiredSessionEndsTheStoredSessionAndLeavesNoBundles() {
        signUp()
        buy("ES_1GB_7D", 4.5)
        val sim = runBlocking { zenroRia.getESimSubscriptions().first().single().simSubscription }
        server.expireSession(runBlocking { dataStore.getSessionToken().first()!! })
        val vm = viewModel()
        runBlocking { vm.fetchTopupBundles(sim.simSubscriptionId!!) }
        assertTrue(vm.state.value.bundles.isEmpty())
        assertEquals(false, vm.state.value.isLoading)
        assertEquals(false, runBlocking { dataStore.isValidSession().first() })
    }
}
