package app.recharge.tasks

import com.melnerio.topup_library.viewmodel.RechargeViewmodel
import kotlinx.coroutines.flow.update

/**
 * Loads the operators the country sells the view model's product type for, ends the loading flag
 * started by CountryOperatorLoader and clears the choice made for the previous country. When the
 * stored operator, or else the deep link's, names one of the groups (by id or name), it is
 * selected.
 */
suspend fun OperatorProductsLoader(countryCode: String, viewModel: RechargeViewmodel, operator: String?) {
    val groups = viewModel.mobileRechargeRepository.getOperatorGroups(countryCode, viewModel.productType)
    viewModel.uiState.update {
        it.copy(
            operatorGroups = groups, countryIso = countryCode, isLoading = false,
            selectedOperatorId = null, selectedOperatorGroup = null, subOperators = null,
            currentSelectedOperator = null, operatorFields = null, supplierOperatorFields = null,
            rechargeBundleList = null, manualFieldsRecharge = null, priceListBundle = null, amountInput = null,
        )
    }
    val name = operator ?: viewModel.destination.operatorName
    groups.firstOrNull { it.id == name || it.name.equals(name, ignoreCase = true) }
        ?.let { viewModel.onOperatorSelected(it.groupId) }
}
