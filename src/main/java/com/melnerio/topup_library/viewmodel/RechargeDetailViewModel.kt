/*
 * Keeps one past recharge's screen state, which loader tasks handed this instance fill in; the
 * order id is read once from the route. The screen drives a two-step flow. First,
 * loadRechargeDetail with no country starts LastRechargeLoader. Next, selectProduct (when online)
 * sets the product type and starts RechargeDetailsLoader, and a later loadRechargeDetail call with
 * a country navigates with the stored product type. No connection check is made here: the screen
 * passes the online flag it read from internetErrorState, and offline actions only raise the error
 * dialog.
 */
package com.melnerio.topup_library.viewmodel

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.recharge.tasks.LastRechargeLoader
import app.recharge.tasks.RechargeDetailsLoader
import app.ui.state.RechargeDetailUiState
import com.melnerio.core.models.LastRecharge
import com.melnerio.core.navigation.RechargeDetailDestination
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.MobileRechargeRepository
import com.melnerio.core.utils.ManageConnectivity
import com.melnerio.core.utils.UrlBuilderHelper
import com.melnerio.core.utils.Useful
import com.melnerio.core.utils.WriteLog
import com.melnerio.core_ui.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * One past recharge (the order of the RechargeDetailDestination route): its details from the
 * local last recharges, the link that cancels its auto top-up, and the two ways on from it, a
 * resend of the same recharge (its country, operator and account fields preselected) or all the
 * products of its country.
 */
@HiltViewModel
class RechargeDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @JvmField val dataStoreRepository: DataStoreRepositoryImpl,
    @JvmField val mobileRechargeRepository: MobileRechargeRepository,
    private val manageConnectivity: ManageConnectivity,
    private val useful: Useful,
    @JvmField val writeLog: WriteLog,
) : ViewModel() {

    /** The log, under the name the loaders use. */
    val logger: WriteLog
        get() = writeLog

    /** The order product id of the recharge shown. */
    val rechargeId: String = savedStateHandle.toRoute<RechargeDetailDestination>().orderId

    /**
     * The dialog fields are toggled by showError and hideErrorDialog below.
     */
    @JvmField
    val uiState = MutableStateFlow(RechargeDetailUiState())

    /** The same state, under the name the loaders write it by. */
    val _uiState: MutableStateFlow<RechargeDetailUiState>
        get() = uiState

    /** True while the device is online; the screen hands the value back with each action. */
    val internetErrorState: StateFlow<Boolean> = manageConnectivity.getConnectionAsStateflow()

    /**
     * One helper instance per view model, exposed as a field for code that is given this view
     * model.
     */
    @JvmField
    val urlBuilderHelper = UrlBuilderHelper()

    /**
     * The screen calls this first with no country, which loads the recharge; a country arrives
     * once selectProduct stored the order's details, and then the preselected recharge is opened.
     */
    fun loadRechargeDetail(countryCode: String?, navigate: (Any?) -> Unit) {
        // The null check decides the step: no country means the details are not loaded yet.
        if (countryCode == null) {
            viewModelScope.launch { LastRechargeLoader(this@RechargeDetailViewModel).load() }
        } else {
            writeLog.log("Recharge details stored for country=$countryCode", "RechargeDetailViewModel")
            // Navigates with whatever product type the state holds, which is null if none was
            // stored.
            navigate(uiState.value.selectedProductType)
        }
    }

    /**
     * Resend: offline only the internet error is shown; online the product type is set and the
     * order's details are fetched and stored for the recharge screen.
     */
    fun selectProduct(
        context: Context,
        productType: String,
        orderProductId: String,
        isOnline: Boolean,
        setProductType: (String) -> Unit,
    ) {
        if (isOnline) {
            // Handed out before the load starts, so the caller gets the product type whatever the
            // load's outcome.
            setProductType(productType)
            // Runs in viewModelScope, so clearing the view model cancels a load still in progress.
            viewModelScope.launch { RechargeDetailsLoader(this@RechargeDetailViewModel, orderProductId, productType).load() }
        } else {
            // Shows the shared library message, and nothing is loaded.
            showError(context.getString(R.string.ONEAPP_INTERNET_ERROR_MESSAGE))
        }
    }

    /**
     * All the products of the recharge's country: its country and operator become the selected
     * ones, then the product type is handed on. Offline only the internet error is shown.
     */
    fun seeAllProducts(
        context: Context,
        lastRecharge: LastRecharge?,
        isOnline: Boolean,
        onOperatorChanged: (String) -> Unit,
    ) {
        if (!isOnline) {
            showError(context.getString(R.string.ONEAPP_INTERNET_ERROR_MESSAGE))
            return
        }
        // Online but with no recharge, the call returns without an error.
        val recharge = lastRecharge ?: return
        viewModelScope.launch {
            // A missing country or operator is saved as an empty string rather than skipped.
            dataStoreRepository.saveCountryAndOperator(recharge.countryCode.orEmpty(), recharge.operatorName.orEmpty())
            // Called only after the save returns, so the next screen finds the new country and
            // operator stored. A recharge with no product type uses the state's selected type, and
            // with neither set, an empty string is passed.
            onOperatorChanged(recharge.productType?.value ?: uiState.value.selectedProductType.orEmpty())
        }
    }

    /**
     * Sets the flag and the message in one update; a null message still opens the dialog.
     */
    fun showError(message: String?) {
        uiState.update { it.copy(showInternetError = true, alertErrorMessage = message) }
    }

    fun hideErrorDialog() {
        uiState.update { it.copy(showInternetError = false, alertErrorMessage = null) }
    }
}
