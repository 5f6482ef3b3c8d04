/*
 * Builds the home screen's HomeUiState from data-store, repository and use-case flows, and starts
 * several helper classes that each receive the ViewModel itself. Screens from the data store are
 * copied into the state eagerly, once per distinct value, while eSIM compatibility is written
 * directly. The initializer, profile collector and support-phone loader run on viewModelScope, and
 * the selected-country collector runs there on the IO dispatcher. These jobs start without waiting
 * on each other, so no order is set between their writes to the state.
 */
package com.melnerio.library_mobile_sim.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import com.melnerio.core.repositories.CountriesRepository
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.ZenroRiaRepository
import com.melnerio.core.repositories.MoreMenuRepository
import com.melnerio.core.repositories.PromotionRepository
import com.melnerio.core.utils.GtmUtils
import com.melnerio.core.utils.ManageConnectivity
import com.melnerio.core.utils.Useful
import com.melnerio.core.utils.WriteLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import topup.sim.AlertSupportPhoneLoader
import topup.sim.HomeInitializer
import topup.sim.ProfileCollector
import topup.sim.SelectedCountryCodeCollector
import app.esim.HomeUiState
import zenroria.SimHistoryUseCase
import zenroria.SimUseCase

@HiltViewModel
class HomeViewModel @Inject constructor(
    val countriesRepository: CountriesRepository,
    private val moreMenuRepository: MoreMenuRepository,
    val dataStoreRepository: DataStoreRepositoryImpl,
    private val zenroRiaRepository: ZenroRiaRepository,
    private val promotionRepository: PromotionRepository,
    getESimsUseCase: SimHistoryUseCase,
    val getPopularDestinationsUseCase: SimUseCase,
    gtmUtils: GtmUtils,
    connectivity: ManageConnectivity,
    private val useful: Useful,
    val writeLog: WriteLog
) : ViewModel() {
    private val _uiState = MutableStateFlow(HomeUiState())
    /**
     * The getter exposes the mutable flow, so code in the same module can write the state as well
     * as read it.
     */
    internal val uiState get() = _uiState

    init {
        useful.isESimCompatible()
        useful.isDebugActive()
        MutableStateFlow(false)

        getESimsUseCase()
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = emptyList()
            )

        // distinctUntilChanged drops any promotion list equal to the one just before it, so
        // repeated equal emissions are not passed on.
        promotionRepository.getActivePromotions()
            .distinctUntilChanged()
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = emptyList()
            )

        moreMenuRepository.getMyAccountUrl()
            .distinctUntilChanged()
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = null
            )

        // Eager sharing starts this chain at once with no subscriber, so the map runs for every
        // distinct screens value; the update inside the map is what puts screens into the UI
        // state.
        dataStoreRepository.getScreensFromDataStore()
            .distinctUntilChanged()
            .map { screens ->
                _uiState.update { it.copy(screens = screens) }
                screens
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = null
            )

        val isSandboxEnabled = dataStoreRepository.isSandboxEnabled()
            .distinctUntilChanged()
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = false
            )

        connectivity.getConnectionAsStateflow()

        viewModelScope.launch {
            // The initializer gets the whole ViewModel, and with it the public repositories, the
            // popular-destinations use case and the log writer.
            HomeInitializer(this@HomeViewModel).initialize()
        }

        Log.d(
            "HomeViewModel",
            "SANDBOX: enabled = ${isSandboxEnabled.value} "
        )

        viewModelScope.launch {
            ProfileCollector(this@HomeViewModel).collect()
        }

        _uiState.update { it.copy(supportEsim = useful.isESimCompatible()) }

        // Runs on the IO dispatcher within viewModelScope, so clearing the ViewModel cancels
        // it.
        viewModelScope.launch(Dispatchers.IO) {
            SelectedCountryCodeCollector(this@HomeViewModel).collect()
        }

        viewModelScope.launch {
            AlertSupportPhoneLoader(this@HomeViewModel).load()
        }
    }

}
