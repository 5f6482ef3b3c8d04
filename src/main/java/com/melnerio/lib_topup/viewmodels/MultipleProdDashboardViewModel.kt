/*
 * Gathers dashboard state for every product from many sources at once. init starts one
 * viewModelScope coroutine per source, and most of them are top-level loaders handed this
 * ViewModel, so the injected dependencies are public and several are exposed again under the names
 * those loaders use. The results meet in uiState, a single DashboardUiState changed through atomic
 * copy updates, while the refresh, message, eSIM and review values live in separate flows. Screen
 * events come back as plain method calls that flip fields on uiState. Network-bound actions take
 * the online flag from the screen and fall back to showError when it is false.
 */
package com.melnerio.lib_topup.viewmodels

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.esim.ESimData
import app.esim.toPackBundle
import app.ui.state.DashboardSimHistoryModel
import app.ui.state.DashboardUiState
import com.melnerio.core.models.LastRecharge
import com.melnerio.core.models.MobileRechargeType
import com.melnerio.core.repositories.Result
import com.google.android.play.core.review.ReviewManagerFactory
import com.melnerio.core.repositories.AppDashboardRepository
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.MobileRechargeRepository
import com.melnerio.core.repositories.MoreMenuRepository
import com.melnerio.core.repositories.ZenroRiaRepository
import com.melnerio.core.utils.GtmUtils
import com.melnerio.core.utils.ManageConnectivity
import com.melnerio.core.utils.Useful
import com.melnerio.core.utils.WriteLog
import com.melnerio.core_ui.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import topup.RechargeHistoryUseCase
import topup.RechargeSubscriptionUseCase
import topup.coroutines.MultipleProdFlavorIcon
import topup.coroutines.MultipleProdPendingOrderCollector
import topup.coroutines.checkPendingOrder
import topup.coroutines.collectGcRecharges
import topup.coroutines.collectMrRecharges
import topup.coroutines.fetchRechargeDetails
import topup.coroutines.loadAppProducts
import topup.coroutines.loadMyAccountUrl
import topup.coroutines.loadScreens
import topup.coroutines.updateLastSyncTime
import zenroria.SimHistoryUseCase
import zenroria.SimProductUseCase

/**
 * The dashboard of every product the app sells: the stored screens and app products, the MR
 * subscriptions and GC history, the order still waiting for payment, a resend of a past recharge
 * (its details stored for the recharge screen), pull to refresh and the in-app review prompt.
 */
@HiltViewModel
class MultipleProdDashboardViewModel @Inject constructor(
    val dataStoreRepository: DataStoreRepositoryImpl,
    val mobileRechargeRepository: MobileRechargeRepository,
    val zenroRiaRepository: ZenroRiaRepository,
    val moreMenuRepository: MoreMenuRepository,
    val appDashboardRepository: AppDashboardRepository,
    val simHistoryUseCase: SimHistoryUseCase,
    val simProductUseCase: SimProductUseCase,
    val rechargeSubscriptionUseCase: RechargeSubscriptionUseCase,
    val rechargeHistoryUseCase: RechargeHistoryUseCase,
    val manageConnectivity: ManageConnectivity,
    val useful: Useful,
    val gtmUtils: GtmUtils,
    val writeLog: WriteLog,
) : ViewModel() {

    /** The mobile recharge repository, under the name the details fetch uses. */
    val rechargeRepository: MobileRechargeRepository
        get() = mobileRechargeRepository

    /** The flavor settings, read for the logo and the app icon. */
    val appConfig: Useful
        get() = useful

    /**
     * Every change goes through update with copy, so loaders writing different fields at the same
     * time do not overwrite each other's work.
     */
    val uiState = MutableStateFlow(DashboardUiState())

    /** True until the server's pending order has been checked once. */
    val pendingOrderLoading = MutableStateFlow(true)

    /**
     * Stays true only for the span of a refreshRechargeProducts coroutine.
     */
    val isRefreshing = MutableStateFlow(false)

    /** True while the device is online; the screen hands the value back with each action. */
    val accountInfo: StateFlow<Boolean> = manageConnectivity.getConnectionAsStateflow()

    /** The account's eSIMs for the travel SIM tab. */
    val eSimList = MutableStateFlow<List<ESimData>>(emptyList())

    /** A message to show (a toast) when messageEvent changes. */
    val messageState = MutableStateFlow<String?>(null)
    /**
     * Starts at 0, which onMessageEvent ignores, so no message shows before the first event.
     */
    val messageEvent = MutableStateFlow(0)

    /** True while the review prompt has never been seen (its date is stored once seen). */
    val reviewNotSeen = dataStoreRepository.getRatingDialogViewedDate().map { it == 0L }

    /**
     * All loads start at once and run side by side. None waits for another, so their results reach
     * uiState in any order.
     */
    init {
        viewModelScope.launch { loadScreens(this@MultipleProdDashboardViewModel) }
        viewModelScope.launch { loadAppProducts(this@MultipleProdDashboardViewModel) }
        viewModelScope.launch { loadMyAccountUrl(this@MultipleProdDashboardViewModel) }
        viewModelScope.launch { collectMrRecharges(this@MultipleProdDashboardViewModel) }
        viewModelScope.launch { collectGcRecharges(this@MultipleProdDashboardViewModel) }
        // The MR last recharges, listed on the mobile recharge tab.
        viewModelScope.launch {
            // Loading and error results are skipped and the last list is kept. A success whose
            // payload is null yields an empty list rather than null.
            rechargeHistoryUseCase(MobileRechargeType.MR).collect { result ->
                if (result is Result.Success) uiState.update { it.copy(mrRechargeList = result.data?.data.orEmpty()) }
            }
        }
        viewModelScope.launch { MultipleProdFlavorIcon(this@MultipleProdDashboardViewModel).run() }
        viewModelScope.launch { MultipleProdPendingOrderCollector(this@MultipleProdDashboardViewModel).run() }
        // The account's eSIMs, as stored from the server, for the travel SIM tab.
        viewModelScope.launch { simHistoryUseCase().collect { eSimList.value = it } }
    }

    /** Pull to refresh: the server's dashboard is loaded again into the local stores. */
    fun refreshRechargeProducts() {
        // Launched in viewModelScope, so the refresh stops if the ViewModel is cleared.
        viewModelScope.launch {
            isRefreshing.value = true
            try {
                appDashboardRepository.getDashboardData(true)
            } catch (e: Exception) {
                // A failure is only logged: the screen gets no error and the old data stays.
                writeLog.errorLog("refreshRechargeProducts failed: ${e.message}", "DashboardViewModel")
            }
            // Reached after both a success and a caught Exception, so the indicator goes off
            // either way.
            isRefreshing.value = false
        }
    }

    /** Back on the screen (RESUMED), the server is asked again for an order waiting for payment. */
    fun onLifecycleStateChanged(state: Lifecycle.State) {
        // Other states trigger nothing, so each return to RESUMED checks for a pending order once.
        if (state == Lifecycle.State.RESUMED) {
            // Runs on Dispatchers.Default in a scope of its own instead of viewModelScope, so the
            // check is not tied to the ViewModel's lifetime.
            CoroutineScope(Dispatchers.Default).launch { checkPendingOrder(this@MultipleProdDashboardViewModel) }
        }
    }

    /**
     * Resend of a past recharge: online, its details are fetched and stored for the recharge
     * screen; offline only the internet error is shown.
     */
    fun resentResendClick(orderProductId: String, isOnline: Boolean, context: Context) {
        if (isOnline) {
            viewModelScope.launch { fetchRechargeDetails(this@MultipleProdDashboardViewModel, orderProductId) }
        } else {
            // Offline, the message goes through showError, the same alert path every error in this
            // class uses.
            showError(context.getString(R.string.ONEAPP_INTERNET_ERROR_MESSAGE))
        }
    }

    /** A web page (search, pending order) opens only online; offline the internet error shows. */
    fun redirectToWeb(url: String, isOnline: Boolean, context: Context, onRechargeClick: ((String) -> Unit)?) {
        // Online with a null callback, nothing happens; offline, the callback is never called.
        if (isOnline) onRechargeClick?.invoke(url) else showError(context.getString(R.string.ONEAPP_INTERNET_ERROR_MESSAGE))
    }

    /** A route handed over by the state opens through the screen's callback, once. */
    fun onRedirectRouteChanged(route: String?, onRedirect: ((Any?) -> Unit)?) {
        // Null or empty routes return early, so clearing the route below does not call onRedirect
        // a second time.
        if (route.isNullOrEmpty()) return
        onRedirect?.invoke(route)
        // The route is cleared even when onRedirect is null, so it is handed over at most once.
        uiState.update { it.copy(redirectRoute = null) }
    }

    fun onMessageEvent(event: Int, message: String?) {
        // Example: event 0, or an empty message, does nothing. Event 3 with the message "No
        // network" shows it through showError.
        if (event > 0 && !message.isNullOrEmpty()) showError(message)
    }

    /** A recharge card was tapped: its details sheet opens. */
    fun onRechargeDetailsClicked(recharge: LastRecharge) {
        // The card and the visibility flag change in one update, so the sheet never shows without
        // its recharge.
        uiState.update { it.copy(isRechargeDetailsVisible = true, selectedRechargeDetails = recharge) }
    }

    /** The details sheet's action (or its dismissal) closes it. */
    fun onRechargeActionClicked() {
        // Clearing the selection together with the flag keeps a reopened sheet from showing the
        // previous recharge.
        uiState.update { it.copy(isRechargeDetailsVisible = false, selectedRechargeDetails = null) }
    }

    fun hideAppChargingDialog() {
        // Only the flag held in memory changes; nothing is stored.
        uiState.update { it.copy(showAppChargingHeader = false) }
    }

    /** The packs bought on the eSIM, as stored with it, in the pack history sheet. */
    fun onShowHistoryTapped(esim: ESimData) {
        viewModelScope.launch {
            // first reads the stored subscriptions once rather than following later changes. The
            // eSIM is matched by ICCID, and no match gives an empty plan list.
            val plans = zenroRiaRepository.getESimSubscriptions().first()
                .firstOrNull { it.simSubscription.iccid == esim.iccId }?.travelPlans.orEmpty()
            uiState.update {
                // The sheet opens even when the plan list is empty.
                it.copy(shouldShowBundleSimHistory = true, simTopupBundlesHistory = plans.map { plan -> DashboardSimHistoryModel(plan.toPackBundle()) })
            }
        }
    }

    fun onPostpaidPlanHistoryClicked() {
        // Closes the pack history sheet; its last plan list stays in the state.
        uiState.update { it.copy(shouldShowBundleSimHistory = false) }
    }

    fun onDeleteClicked(esim: ESimData) {
        // The eSIM is kept along with the flag so the confirm step knows which one to remove.
        uiState.update { it.copy(shouldShowDeleteSimDialog = true, deleteSimProduct = esim) }
    }

    fun onDeleteCanceled() {
        // Shared by cancel and confirm: it closes the dialog and forgets the eSIM.
        uiState.update { it.copy(shouldShowDeleteSimDialog = false, deleteSimProduct = null) }
    }

    /** The eSIM is taken off the list shown; the dialog closes. */
    fun onItemDeleteConfirmed(esim: ESimData) {
        // Removal goes by equality, so every entry equal to the given eSIM disappears. Nothing is
        // sent to the server or the store, and the next emission of simHistoryUseCase replaces the
        // whole list.
        eSimList.update { list -> list.filter { it != esim } }
        onDeleteCanceled()
    }

    fun onAppUiDialogClosed(context: Context) {
        // Only the content flag changes.
        uiState.update { it.copy(showUnifiedAppUiContent = false) }
    }

    fun setProductType(productType: String) {
        writeLog.log("setProductTypeSelected: Product Type set: $productType", "DashboardViewModel")
        // The type is logged before it is set, and any string is accepted.
        uiState.update { it.copy(selectedProductType = productType) }
    }

    fun showError(message: String?) {
        // Every error, whether about the internet or not, sets showInternetError with its text, so
        // one alert shows all of them.
        uiState.update { it.copy(showInternetError = true, alertErrorMessage = message) }
    }

    fun setShowReviewDialog(show: Boolean) {
        uiState.update { it.copy(showInAppReviewDialog = show) }
    }

    /**
     * The answer to the review prompt: it is closed and the time it was seen stored (the prompt
     * waits after that); a yes goes on to the store's review flow.
     */
    fun handleReviewResponse(accepted: Boolean, context: Context) {
        if (accepted) rateApp(context) else dismissRating(context)
    }

    /** Play's in-app review flow, launched over the screen's activity. */
    fun rateApp(context: Context) {
        // Dismissed first, so the prompt closes and the seen time is stored even when no activity
        // is found and the method returns early.
        dismissRating(context)
        // A context that is neither an Activity nor wraps one ends the method here without a
        // review.
        val activity = context.findActivity() ?: return
        val manager = ReviewManagerFactory.create(context)
        // requestReviewFlow returns a Task, and only a successful one carries the ReviewInfo that
        // launchReviewFlow needs.
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                manager.launchReviewFlow(activity, request.result)
            } else {
                // A failed request is only logged; the user sees nothing.
                writeLog.errorLog("requestReviewFlow failed: ${request.exception?.message}", "DashboardViewModel")
            }
        }
    }

    fun dismissRating(context: Context) {
        setShowReviewDialog(false)
        // The store write runs in viewModelScope, after the dialog flag is already off.
        viewModelScope.launch { updateLastSyncTime(this@MultipleProdDashboardViewModel) }
    }

    /**
     * Follows baseContext through nested ContextWrapper layers until it reaches an Activity, and
     * returns null when the chain ends anywhere else. tailrec turns the walk into a loop.
     */
    private tailrec fun Context.findActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}
