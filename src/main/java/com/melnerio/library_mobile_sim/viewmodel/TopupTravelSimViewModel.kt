/*
 * Holds the top-up screen's state for one travel eSIM in a single MutableStateFlow, which is
 * shared with the helpers handed this instance (FetchTopupBundles, BuildTopUpUrl). The screen
 * first reports its route ICCID. getTravelSim then reads the stored subscriptions once and copies
 * the matching eSIM's card, countries and pack history into the state. It goes on to fetch bundles
 * only when the subscription has an id. noPlansAvailable derives the empty-offer message from that
 * state and connectivity, and a bundle pick writes the selection before the URL builder is
 * launched.
 */
package com.melnerio.library_mobile_sim.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.esim.TopupBundle
import app.esim.TopupTravelSimUiState
import app.esim.toESimData
import app.esim.toPackBundle
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.ZenroRiaRepository
import com.melnerio.core.utils.ManageConnectivity
import com.melnerio.core.utils.Useful
import com.melnerio.core.utils.WriteLog
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import topup.sim.BuildTopUpUrl
import topup.sim.FetchTopupBundles

/**
 * Top-up of one travel eSIM: loads the stored eSIM with its pack history, fetches the bundles the
 * server offers for it and builds the checkout URL of the bundle picked.
 */
@HiltViewModel
class TopupTravelSimViewModel @Inject constructor(
    val repository: ZenroRiaRepository,
    val useful: Useful,
    val dataStoreRepository: DataStoreRepositoryImpl,
    connectivity: ManageConnectivity,
    val writeLog: WriteLog,
) : ViewModel() {
    /**
     * Starts from the defaults of TopupTravelSimUiState. Every change here goes through update, so
     * concurrent copies from the launched coroutines do not drop each other's fields.
     */
    val state = MutableStateFlow(TopupTravelSimUiState())

    // The same state under the name the subscription collector writes it by.
    val uiState get() = state

    // The ICCID of the route; set again on every recomposition.
    val iccid = MutableStateFlow<String?>(null)

    // The eSIM whose data was last requested.
    private var loadedIccid: String? = null

    /**
     * With no bundles once loading ended, the screen says no plans are offered while the device is
     * online and shows the connection error while it is not.
     */
    val noPlansAvailable = combine(state, connectivity.getConnectionAsStateflow()) { current, online ->
        online && !current.isLoading && current.bundles.isEmpty()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * Only stores the value and loads nothing; loading happens in getTravelSim.
     */
    fun onIccidChanged(iccid: String) {
        this.iccid.value = iccid
    }

    /**
     * Loads the stored eSIM of this ICCID: its card, covered countries and bought packs, then the
     * bundles offered for its subscription. The same eSIM again is not loaded anew.
     */
    fun getTravelSim(iccid: String) {
        // Recompositions that pass the same ICCID return here, while a different ICCID replaces
        // the loaded one.
        if (iccid == loadedIccid) return
        // Set before the lookup finishes, so an ICCID with no stored eSIM is not looked up again
        // unless another ICCID is requested in between.
        loadedIccid = iccid
        viewModelScope.launch {
            // first() takes a single snapshot of the stored subscriptions, so later changes to the
            // store do not reach this state through here.
            val found = repository.getESimSubscriptions().first().firstOrNull { it.simSubscription.iccid == iccid }
            // A missing eSIM is only logged, and the state stays as it was.
            if (found == null) {
                writeLog.log("getTravelSim: no stored eSIM $iccid", "TopupTravelSimViewModel")
                return@launch
            }
            state.update {
                it.copy(
                    simData = found.toESimData(),
                    currentSimCountries = found.simSubscription.countries,
                    bundleHistory = found.travelPlans.map { plan -> plan.toPackBundle() },
                )
            }
            // With no subscription id, no bundles are fetched.
            found.simSubscription.simSubscriptionId?.let { fetchTopupBundles(it) }
        }
    }

    suspend fun fetchTopupBundles(subscriberIdentity: String) {
        // Creates the fetcher for this view model and subscription id, then invokes it at once.
        FetchTopupBundles(this, subscriberIdentity)()
    }

    /**
     * Marks the bundle as picked, with its price as the button's label, then builds its checkout
     * URL once the state holds it.
     */
    fun onTopupBundleSelected(bundle: TopupBundle) {
        // A null product identifier is stored as an empty selection rather than as null.
        state.update { it.copy(selectedBundle = bundle.productIdentifier.orEmpty(), topupLabel = bundle.saleFormatted) }
        // Each pick launches its own builder coroutine, so picks made in quick succession run
        // concurrently.
        viewModelScope.launch { BuildTopUpUrl(this@TopupTravelSimViewModel, bundle)() }
        Log.d("TopupTravelSimViewModel", "onTopupBundleSelected: identifier is ${bundle.productIdentifier}")
    }
}
