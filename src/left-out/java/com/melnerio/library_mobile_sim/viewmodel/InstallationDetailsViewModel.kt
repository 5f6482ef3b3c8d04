package com.melnerio.library_mobile_sim.viewmodel

import android.os.Build
import androidx.lifecycle.ViewModel
import com.melnerio.core.repositories.ZenroRiaRepository
import com.melnerio.core.utils.GtmUtils
import com.melnerio.core.utils.Useful
import com.melnerio.core.utils.WriteLog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.esim.InstallationDetailsState

/**
 * Holds the device brand and whether the user reported the eSIM as installed.
 */
class InstallationDetailsViewModel(
    private val repository: ZenroRiaRepository,
    private val useful: Useful,
    private val gtmUtils: GtmUtils,
    writeLog: WriteLog
) : ViewModel() {
    val isESimCompatible = MutableStateFlow(value = useful.isESimCompatible()).asStateFlow()
    private val _uiState = MutableStateFlow(value = InstallationDetailsState())
    val uiState = _uiState.asStateFlow()

    init {
        _uiState.update { __uiState ->
            __uiState.copy(
                brand = Build.BRAND,
            )
        }
    }

    /**
     * Clears the saved activation code whatever the status is, then records the result under one
     * of two analytics event names.
     */
    fun setInstallationStatus(status: Boolean) {
        useful.saveActivationCode("")
        val event = when (status) {
            true -> "eSIM_installed"
            false -> "eSIM_not_installed"
        }

        gtmUtils.pushCustomEvent(event)
        _uiState.update { __uiState ->
            __uiState.copy(
                installed = status,
            )
        }
    }
}
