/*
 * Clears the selected contact details held in the view model's data store.
 */
package app.recharge.tasks

import com.melnerio.topup_library.viewmodel.RechargeViewmodel

suspend fun AccountsRefresher(viewModel: RechargeViewmodel) {
    viewModel.dataStoreRepository.removeSelectedContactDetails()
}
