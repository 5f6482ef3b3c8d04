/*
 * Keeps one DashboardUiState in a MutableStateFlow that is filled in as the ViewModel starts. The
 * init block copies each eSIM list from the history use case into the state. It then starts the
 * plan-status load and the collector on viewModelScope, and the account-URL and
 * empty-eSIM-template loaders on the IO dispatcher. Each helper class receives the ViewModel
 * itself, so it reaches the public repositories through it. These jobs start without waiting on
 * each other, and writes made through update apply atomically to the latest state, so concurrent
 * changes are not lost.
 */
package com.melnerio.library_mobile_sim.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.ZenroRiaRepository
import com.melnerio.core.repositories.MoreMenuRepository
import com.melnerio.core.utils.GtmUtils
import com.melnerio.core.utils.Useful
import com.melnerio.core.utils.WriteLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.esim.DashboardUiState
import zenroria.SimHistoryUseCase
import zenroria.SimProductUseCase
import topup.sim.EmptyEsimTemplateLoader
import topup.sim.MyAccountUrlLoader
import topup.sim.PlanStatusCollector

@HiltViewModel
class DashboardViewModel @Inject constructor(
    val moreMenuRepository: MoreMenuRepository,
    val dataStoreRepository: DataStoreRepositoryImpl,
    private val zenroRiaRepository: ZenroRiaRepository,
    getTravelPlansUseCase: SimProductUseCase,
    writeLog: WriteLog,
    useful: Useful,
    gtmUtils: GtmUtils,
    getESimsUseCase: SimHistoryUseCase,

    ) : ViewModel() {
    /**
     * Set only by loadPlanStatus, and true for the span of the repository call.
     */
    private val _isBusy = MutableStateFlow(false)

    private val _uiState = MutableStateFlow(DashboardUiState())
    /**
     * The getter hands out the mutable flow itself, so code in the same module can write the
     * state, not just read it.
     */
    internal val uiState get() = _uiState

    init {
        // The stateIn result is never stored, so only the onEach side effect matters here: every
        // emitted list replaces esimList in the UI state. Sharing starts at once, as nothing subscribes.
        getESimsUseCase()
            .onEach { esimList ->
                _uiState.update { it.copy(esimList = esimList) }
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = emptyList()
            )

        val purchaseEventFlow = dataStoreRepository.getPurchaseEventMade()
        purchaseEventFlow.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = 0L
        )

        // Any stored viewing date, whatever its value, maps to true, meaning the rating dialog has
        // been seen; a missing date maps to false.
        val homeSurveyDialogDateFlow = dataStoreRepository.getRatingDialogViewedDate()
            .map { viewedDate -> viewedDate != null }
        homeSurveyDialogDateFlow.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = false
        )

        viewModelScope.launch {
            loadPlanStatus()
        }

        CoroutineScope(Dispatchers.IO).launch {
            loadMyAccountUrl()
        }

        CoroutineScope(Dispatchers.IO).launch {
            loadEmptyEsimTemplate()
        }

        // Follows the stored profile for as long as the ViewModel lives.
        viewModelScope.launch {
            PlanStatusCollector(this@DashboardViewModel).collect()
        }
    }

    /**
     * Raises the busy flag, suspends on the repository for the plan status, and stores the result
     * as tripPlans before lowering the flag.
     */
    private suspend fun loadPlanStatus() {
        _isBusy.value = true
        val planStatus = zenroRiaRepository.getTravelPlanStatus()
        _uiState.update { it.copy(tripPlans = planStatus) }
        _isBusy.value = false
    }

    /**
     * The loader gets the whole ViewModel and suspends this coroutine until its load returns.
     */
    private suspend fun loadMyAccountUrl() {
        MyAccountUrlLoader(this).load()
    }

    private suspend fun loadEmptyEsimTemplate() {
        EmptyEsimTemplateLoader(this).load()
    }
}
