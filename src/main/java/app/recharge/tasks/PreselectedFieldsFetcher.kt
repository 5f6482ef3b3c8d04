/*
 * Reads the stored preselected recharge account fields as JSON and parses them with Gson into a
 * list of AccountField.
 */
package app.recharge.tasks

import com.google.gson.Gson
import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.AccountField
import com.melnerio.topup_library.viewmodel.RechargeViewmodel
import kotlinx.coroutines.flow.firstOrNull

suspend fun PreselectedFieldsFetcher(viewModel: RechargeViewmodel): List<AccountField> {

    val customInfo = viewModel.dataStoreRepository.getPreselectedRechargeAccountFields().firstOrNull()
    // Null or empty stored text, or a null parse result, gives an empty list, so callers never get
    // null.
    return if (!customInfo.isNullOrEmpty()) {
        val type = AccountFieldListType().type
        Gson().fromJson<List<AccountField>>(customInfo, type)
    } else {
        null
    } ?: emptyList()
}
