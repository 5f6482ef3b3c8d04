/*
 * Applies a stored contact choice to the recharge form: it reads the saved number and name once,
 * clears them from the data store, then, when a country ISO is set, puts the number without its
 * international prefix and the name into UI state.
 */
package app.recharge.tasks

import com.melnerio.topup_library.viewmodel.RechargeViewmodel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun ContactSelectionJob(viewModel: RechargeViewmodel) {
    val contactSelectionResult = withContext(Dispatchers.IO) {
        viewModel.dataStoreRepository.getContactDataResources().first()
    }

    withContext(Dispatchers.IO) {
        // Cleared whether or not the values below end up being applied.
        viewModel.dataStoreRepository.removeSelectedContactDetails()
    }
    val uiState = viewModel.uiState
    val countryIso = uiState.value.countryIso
    val contactNumber = contactSelectionResult?.first
    if (countryIso != null && contactNumber != null) {
        val removedNumber = viewModel.manageNumbers.removeInternationalPrefix(contactNumber, countryIso)
        if (removedNumber != null) {
            val operatorCode = uiState.value.operatorCode
            // The operator field is refreshed only when an operator code is already chosen; the
            // number and name are stored either way.
            if (operatorCode != null) {
                viewModel.onOperatorFieldChanged(removedNumber, operatorCode)
            }
            uiState.update { currentState -> currentState.copy(mobileNumberInput = removedNumber, contactDisplayName = contactSelectionResult?.second) }
        }
    }
}
