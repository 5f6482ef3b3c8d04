/*
 * Wraps RechargeViewmodel calls in function objects selected by an integer kind, so a screen can
 * hand one object per field or button. RechargeInputAction casts its argument to the type its kind
 * expects, and a mismatch throws ClassCastException when invoked. Any number outside the listed
 * kinds falls into the else branch of each when.
 */
package app.topup.ui

import androidx.lifecycle.viewModelScope
import app.recharge.RechargeBundle
import com.melnerio.topup_library.viewmodel.RechargeViewmodel
import kotlinx.coroutines.launch

/**
 * The recharge form's input callbacks, by kind: 0 a country code chosen, 1 a bundle, 2 an
 * operator group id, 3 a sub-operator id, 4 a typed amount.
 */
class RechargeInputAction(
    private val viewModel: RechargeViewmodel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // Only the country choice writes to the data store through a suspend call. It alone is
            // launched in the view model's scope, so it may finish after invoke has returned.
            0 -> viewModel.viewModelScope.launch {
                viewModel.dataStoreRepository.setSelectedCountryCode(value as String)
            }
            1 -> viewModel.onRechargeBundleSelected(value as RechargeBundle)
            2 -> viewModel.onOperatorSelected(value as String)
            3 -> viewModel.fetchOperatorDetails(value as String)
            else -> viewModel.onManualRechargeAmountChanged(value as String)
        }
    }
}

/**
 * The recharge form's closing callbacks, by kind: 0 the terms sheet, 1 the notifications sheet,
 * 2 the info dialog; 3 resets the operator choice.
 */
class RechargeAction(
    private val viewModel: RechargeViewmodel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.hideSupplierFields()
            1 -> viewModel.hideNotifications()
            2 -> viewModel.hideErrorMessage()
            else -> viewModel.clearErrorState()
        }
    }
}

/**
 * Hands a value of the view model to a navigation callback. Kind 21 (the contacts icon of a phone
 * field) passes the recharge country's ISO code, which the contact list is opened for.
 */
class ViewModelCallbackAction(
    private val viewModel: RechargeViewmodel,
    private val kind: Int,
    private val callback: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Every instance passes the countryIso read at click time, or an empty string when none is
        // set.
        callback(viewModel.uiState.value.countryIso.orEmpty())
    }
}
