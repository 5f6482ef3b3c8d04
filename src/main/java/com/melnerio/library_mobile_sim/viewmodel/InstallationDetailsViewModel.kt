package com.melnerio.library_mobile_sim.viewmodel

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.melnerio.core.repositories.ZenroRiaRepository
import com.melnerio.core.utils.GtmUtils
import com.melnerio.core.utils.Useful
import com.melnerio.core.utils.WriteLog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import topup.sim.InstallationSimLoader
import topup.sim.InstallationStatus
import app.esim.InstallationDetailsState

/**
 * Holds the device brand and whether the user reported the eSIM as installed.
 */
@HiltViewModel
class InstallationDetailsViewModel @Inject constructor(
    val zenroRiaRepository: ZenroRiaRepository,
    private val useful: Useful,
    val eventTracker: GtmUtils,
    writeLog: WriteLog
) : ViewModel() {
    val isESimCompatible = MutableStateFlow(value = useful.isESimCompatible()).asStateFlow()
    private val _uiState = MutableStateFlow(value = InstallationDetailsState())
    val uiState = _uiState
    val uiStateFlow = _uiState.asStateFlow()

    // The SIM whose details were last requested; the route reports its SIM on every recomposition.
    private var loadedSimId: String? = null

    init {
        _uiState.update { __uiState ->
            __uiState.copy(
                brand = Build.BRAND,
            )
        }
    }

    /**
     * Clears the saved activation code whatever the status is, then records the result under one
     * of two analytics event names; a failed installation is shown as failed.
     */
    fun setInstallationStatus(status: Boolean) {
        useful.saveActivationCode("")
        val event = when (status) {
            true -> "eSIM_installed"
            false -> "eSIM_not_installed"
        }

        eventTracker.pushCustomEvent(event)
        _uiState.update { __uiState ->
            __uiState.copy(
                installed = status,
                showInstallationFailed = !status,
            )
        }
    }

    /** Shows the instructions of one OS ("iOS" or "Android"). */
    fun selectOs(os: String) {
        _uiState.update { it.copy(selectedOs = os) }
    }

    /** Loads the SIM of the route; the same SIM again is not requested anew. */
    fun onSimIdChanged(simId: String) {
        if (simId == loadedSimId) return
        loadedSimId = simId
        viewModelScope.launch { InstallationSimLoader(this@InstallationDetailsViewModel, simId).load() }
    }

    /**
     * Asks the server for the SIM's state: ACTIVE when it is in use, INACTIVE otherwise; an answer
     * that cannot be had leaves the status as it is.
     */
    fun getSimStatus(iccid: String) {
        viewModelScope.launch {
            val status = zenroRiaRepository.getSimStatus(iccid) ?: return@launch
            _uiState.update {
                it.copy(simStatus = if (status == "active") InstallationStatus.ACTIVE else InstallationStatus.INACTIVE)
            }
        }
    }
}
