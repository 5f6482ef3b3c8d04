/*
 * Backs the settings screen. The constructor fills uiState with the package's version name, build
 * number and last update date, plus the OS release. It then starts two collectors that run for the
 * view model's life: the stored push settings go through StateCollector, and the supported and
 * selected languages are combined into the state. The toggles update uiState at once. For
 * notifications, the choice is written to the data store afterwards.
 */
package com.melnerio.common.settings.viewmodel

import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.ui.SettingsState
import com.melnerio.core.repositories.AppDashboardRepository
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.NotificationRepository
import com.melnerio.core.utils.Useful
import com.melnerio.core.utils.WriteLog
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.di.StateCollector

/**
 * The settings screen: push notifications on or off, the app language (applied by
 * app.settings.tasks.UpdateLanguage) and the app information rows.
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    val dataStoreRepository: DataStoreRepositoryImpl,
    val notificationRepository: NotificationRepository,
    val appDashboardRepository: AppDashboardRepository,
    val useful: Useful,
    val writeLog: WriteLog,
) : ViewModel() {

    /**
     * Assigned in init, because its first value needs the package info.
     */
    val uiState: MutableStateFlow<SettingsState>

    /** The device's push token as last stored; "" until Firebase gave one. */
    var notificationToken: String = ""

    init {
        val info = useful.packageInfo
        // lastUpdateTime is in epoch milliseconds and is shown as day, short month name and year
        // in the device's locale. The build number is the long version code as text.
        uiState = MutableStateFlow(
            SettingsState(
                appVersion = info.versionName.orEmpty(),
                buildNumber = PackageInfoCompat.getLongVersionCode(info).toString(),
                lastUpdate = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date(info.lastUpdateTime)),
                osVersion = "Android ${Build.VERSION.RELEASE}",
            )
        )
        // The stored push settings (StateCollector kind 7)
        viewModelScope.launch {
            dataStoreRepository.notificationDataStoreResources.collect(StateCollector(this@SettingsViewModel, 7))
        }
        viewModelScope.launch {
            // combine emits once both flows have a value and again whenever either changes. A
            // missing selected language is shown as empty.
            dataStoreRepository.supportedLanguages.combine(dataStoreRepository.selectedLanguage) { languages, selected ->
                languages to selected.orEmpty()
            }.collect { (languages, selected) ->
                uiState.update { it.copy(languages = languages, selectedLanguage = selected) }
            }
        }
    }

    /**
     * Stores the choice; turning notifications on registers this device's push token with the
     * server again.
     */
    fun setNotificationStatus(enabled: Boolean) {
        // The switch moves at once; the stored value is written afterwards, in the coroutine.
        uiState.update { it.copy(notificationStatus = enabled) }
        viewModelScope.launch {
            dataStoreRepository.setNotificationStatus(enabled)
            // The device is registered again only when notifications are turned on and a token is
            // already known. With an empty token the choice is only stored.
            if (enabled && notificationToken.isNotEmpty()) {
                notificationRepository.registerDevice()
            }
        }
    }

    fun setOnBoard(onBoard: Boolean) {
        // Setting onboarding either way also clears any pending off request.
        uiState.update { it.copy(onBoard = onBoard, onBoardOffRequested = false) }
    }

    /** Turning onboarding off waits for the customer to confirm the request. */
    fun requestOnBoardOff(request: Boolean) {
        // Only sets the request flag; onBoard itself changes through setOnBoard.
        uiState.update { it.copy(onBoardOffRequested = request) }
    }
}
