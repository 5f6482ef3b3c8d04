/*
 * Keeps the web screen's state in one RechargeDetailsContent held by uiState, and lets the page's
 * callbacks change it: loading, errors and a cancelled top-up. What the page reports is stored
 * through the DataStore repository, either a purchase time or a session token. Every state change
 * goes through update with copy, so collectors always receive a whole new value and never see a
 * half-changed one.
 */
package com.melnerio.common.webview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.webview.RechargeDetailsContent
import com.melnerio.core.repositories.AppDashboardRepository
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.MoreMenuRepository
import com.melnerio.core.utils.Useful
import com.melnerio.core.utils.WriteLog
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The in-app web view of the server's pages (checkout, account, menu pages): the page loading,
 * and the error shown when a page fails.
 */
@HiltViewModel
class WebViewViewModel @Inject constructor(
    private val useful: Useful,
    val writeLog: WriteLog,
    private val appDashboardRepository: AppDashboardRepository,
    private val moreMenuRepository: MoreMenuRepository,
    val dataStoreRepository: DataStoreRepositoryImpl,
) : ViewModel() {

    /**
     * Public and mutable, so screens can read it and also write it; the methods below change it
     * only through update with copy.
     */
    val uiState = MutableStateFlow(RechargeDetailsContent())

    /** The page the web view shows. */
    var url: String? = null
        private set

    fun onUrlChanged(newUrl: String?) {
        // Only stores the value; nothing here reloads the page or checks the address.
        url = newUrl
    }

    fun setLoading(loading: Boolean) {
        // Only isLoading changes, so an error that is already shown stays up.
        uiState.update { it.copy(isLoading = loading) }
    }

    fun showError(message: String) {
        writeLog.log("showError: $message", "WebViewViewModel")
        // Loading is cleared in the same update as the error, so a failed page never leaves the
        // spinner running behind the dialog.
        uiState.update { it.copy(isLoading = false, errorMessage = message, showError = true) }
    }

    /** The page saved a purchase: its time goes to the DataStore (the review prompt reads it). */
    fun savePurchaseEvent() {
        // currentTimeMillis gives milliseconds since the Unix epoch. The write runs in
        // viewModelScope, so it is dropped if the view model is cleared before it finishes.
        viewModelScope.launch { dataStoreRepository.updatePurchaseMade(System.currentTimeMillis()) }
    }

    /** The page handed over the session it opened. */
    fun setSessionToken(token: String?) {
        // A null or empty token returns before any write, so a token that is already stored is
        // kept.
        if (token.isNullOrEmpty()) return
        viewModelScope.launch { dataStoreRepository.save(DataStoreRepositoryImpl.PreferencesKeys.sessionToken, token) }
    }

    /**
     * The page cancelled the auto top-up: the dashboard is fetched again, so the stored recharge
     * (and its details) no longer names it. The fetch outlives this screen, which the page closes.
     */
    fun setTopUpCancelled(cancelled: Boolean) {
        // The flag is stored whether it is true or false, but the dashboard fetch below runs only
        // for true.
        uiState.update { it.copy(topUpCancelled = cancelled) }
        if (cancelled) CoroutineScope(Dispatchers.IO).launch {
            try {
                appDashboardRepository.getDashboardData(true)
            } catch (e: Exception) {
                writeLog.errorLog("Dashboard after the auto top-up cancel failed: ${e.message}", "WebViewViewModel")
            }
        }
    }

    /** The error dialog was closed. */
    fun hideError() {
        // isLoading is left as it is; showError has already cleared it.
        uiState.update { it.copy(errorMessage = null, showError = false) }
    }
}
