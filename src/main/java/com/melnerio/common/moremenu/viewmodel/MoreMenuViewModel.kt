/*
 * Backs the more-menu screen. uiState holds the dialog and banner state. A set of StateFlows, all
 * started eagerly in viewModelScope, derive the menu sections, the account header texts, the
 * stored country and the account page from the data store and the menu repository. init collects
 * the pending order into uiState through StateCollector. refresh, logout and dismissDialog hand
 * their work to MoreMenuActions with a selector number.
 */
package com.melnerio.common.moremenu.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menustate.MoreMenuState
import app.moremenu.MoreMenuActions
import com.melnerio.core.models.MoreMenuClass
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.MoreMenuRepository
import com.melnerio.core.utils.ManageConnectivity
import com.melnerio.core.utils.Useful
import com.melnerio.core.utils.WriteLog
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.di.StateCollector

/**
 * The more menu: the server's rows (stored by the dashboard load) grouped into sections, the
 * account header, the pending-order banner and the logout and error dialogs. refresh() checks the
 * server for an unpaid order and ends the first-load shimmer.
 */
@HiltViewModel
class MoreMenuViewModel @Inject constructor(
    val dataStoreRepository: DataStoreRepositoryImpl,
    val moreMenuRepository: MoreMenuRepository,
    val manageConnectivity: ManageConnectivity,
    val useful: Useful,
    val writeLog: WriteLog,
) : ViewModel() {

    @JvmField
    val uiState = MutableStateFlow(MoreMenuState())

    /** True while a refresh runs; drives the pull-to-refresh indicator. */
    val isRefreshing = MutableStateFlow(false)

    val isConnected: StateFlow<Boolean> = manageConnectivity.connectionAsStateflow

    /**
     * Sections keyed by group title ("" for rows without one) in the order the server listed them;
     * the rows of a section are ordered by their groupOrder.
     */
    val menuListCategory: StateFlow<Map<String, List<MoreMenuClass>>> = moreMenuRepository.getMenuItems()
        .map { items ->
            items.groupBy { it.groupTitle.orEmpty() }.mapValues { (_, rows) -> rows.sortedBy { it.groupOrder ?: 0 } }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    // The header's account button shows the signed-in customer's initials and names from the
    // stored profile; all three are empty for a guest.
    private val profile = dataStoreRepository.userProfileDataStoreResources

    /**
     * The initials are the first letter of the first name and of the last name. For example, names
     * starting with J and K give "JK". A missing or empty name adds nothing, so a single name
     * gives one letter.
     */
    val headerTitle: StateFlow<String> = profile
        .map { "${it.firstName?.firstOrNull() ?: ""}${it.lastName?.firstOrNull() ?: ""}" }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * The header's second and third lines are the full first and last names, with null shown as
     * empty.
     */
    val headerSubtitle: StateFlow<String> = profile.map { it.firstName.orEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    val headerDetails: StateFlow<String> = profile.map { it.lastName.orEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /** The stored country code ("" when none), handed to the country screen. */
    val selectedCountry: StateFlow<String> = dataStoreRepository.getSelectedCountryCode()
        .map { it.orEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /** The "My information" row's page, opened by the header. */
    val accountUrl: StateFlow<String> = moreMenuRepository.getMyAccountUrl()
        .map { it.orEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    init {
        // The stored pending order feeds the banner (StateCollector kind 6)
        viewModelScope.launch {
            // The collector runs for the view model's life, so every stored pending-order change
            // reaches uiState until the scope is cleared.
            dataStoreRepository.pendingOrderDataStoreResources.collect(StateCollector(this@MoreMenuViewModel, 6))
        }
    }

    fun refresh() {
        // MoreMenuActions picks its action from the number passed in. refresh, logout and
        // dismissDialog each pass their own number, then call invoke.
        MoreMenuActions(this, 3).invoke()
    }

    /** Asks for confirmation; the screen's dialog runs the actual logout. */
    fun logout() {
        MoreMenuActions(this, 0).invoke()
    }

    fun dismissDialog() {
        MoreMenuActions(this, 2).invoke()
    }

    fun setErrorMessage(message: String) {
        // Logs the message and then shows it; calling showError directly skips the log.
        writeLog.log("Set error state message=$message", TAG)
        showError(message)
    }

    /** Shows [message] in the info dialog; null hides it. */
    fun showError(message: String?) {
        // Replaces any message already in the state, so only the latest one is kept.
        uiState.update { it.copy(infoMessage = message) }
    }

    fun dismissInfoDialog() {
        // Has the same effect as showError(null).
        uiState.update { it.copy(infoMessage = null) }
    }

    private companion object {
        const val TAG = "MoreMenuViewModel"
    }
}
