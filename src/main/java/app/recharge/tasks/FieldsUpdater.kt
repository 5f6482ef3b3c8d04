/*
 * Applies a chosen operator id to the recharge UI state. It finds the matching sub-operator in the
 * current operator group, fills its supplier fields from stored preselected account values, and
 * marks each filled field valid or invalid against its pattern. Phone hints become masks with '#'
 * slots, which are then filled with the stored value's characters. The fields are changed in place
 * and then put into the state with the operator's bundles, manual values, currency symbol and an
 * all-valid flag, while the price list bundle is cleared.
 */
package app.recharge.tasks

import android.util.Log
import com.melnerio.topup_library.viewmodel.RechargeViewmodel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun FieldsUpdater(viewModel: RechargeViewmodel, result: String) {

    // find the selected operator in the current operator group
    val selectedOperator = viewModel.uiState.value.operatorGroup?.subOperators?.find { it.id == result}

    // Stored account fields are read on the IO dispatcher, and an empty list means nothing was
    // preselected.
    val preselectedFields = withContext(Dispatchers.IO) {
        PreselectedFieldsFetcher(viewModel)
    }

    Log.d("debug_fields", preselectedFields.toString())

    // keeps the hint of the last processed field, which is also stored in the state
    var modifiedHintField: String? = null
    selectedOperator?.supplierOperatorFieldList?.let { originalList ->

        originalList.map { operatorField ->
            modifiedHintField = operatorField.hint
            // Each 'x' (with a following dash), each '[^0-9]' and each digit followed by '?'
            // becomes one '#'; for example, 'xxx-xxxx' becomes '#######'.
            if (operatorField.name == "phone") {
                modifiedHintField = modifiedHintField?.let {
                    val regex = "(x-?|\\[\\^[0-9]]|[0-9]\\?)".toRegex()
                    val modified = regex.replace(it, "#")
                    modified
                }
            }

            if (preselectedFields.isNotEmpty()) {
                preselectedFields.forEach { accountField ->
                    if (accountField.name == operatorField.name) {
                        var accountFieldValue: String? = accountField.value
                        if (operatorField.name == "phone") {
                            // The operator prefix is removed through manageNumbers, and a field
                            // without a prefix ends up with a null value.
                            accountFieldValue = operatorField.prefix?.let { prefix ->
                                accountFieldValue?.let { accountValue ->
                                    viewModel.manageNumbers.removePrefix(accountValue, prefix)
                                }
                            }
                            modifiedHintField = modifiedHintField?.let {
                                val regex = "(x-?|\\[\\^[0-9]]|[0-9]\\?)".toRegex()
                                val modified = regex.replace(it, "#")
                                modified
                            }
                        }

                        // Each character fills the next '#'; for example, mask '###' with value
                        // '12' gives '12#', and characters beyond the slots leave the hint
                        // unchanged.
                        if (modifiedHintField != null && modifiedHintField!!.isNotEmpty()) {
                            accountFieldValue?.let { modifiedValue ->
                                modifiedValue.forEachIndexed { index, value ->
                                    modifiedHintField = modifiedHintField?.replaceFirst('#', value)
                                }
                            }
                        }

                        operatorField.initText = accountFieldValue
                    }
                }

                // Only fields with text are validated, and the others keep their previous invalid
                // flag.
                if (operatorField.initText != null) {
                    var phonePrefix: String? = null
                    // The prefix is reduced to its digits and put in front, so prefix '+44' and
                    // value '7123' are checked as '447123'.
                    if (operatorField.prefix != null && operatorField.name == "phone") {
                        phonePrefix = operatorField.prefix?.run {
                            val regex = "[^0-9]".toRegex()
                            val newRegex = regex.replace(this, "")
                            newRegex
                        }
                    }
                    val toValidate = "${phonePrefix.orEmpty()}${operatorField.initText}"
                    val pattern = operatorField.regex

                    // A missing pattern counts as invalid.
                    val isValid = pattern?.let { p ->
                        val regex = p.toRegex()
                        val matchResult = regex.matchEntire(toValidate)
                        matchResult != null && matchResult.value == toValidate
                    } ?: false

                    operatorField.invalid = !isValid
                }
            } else {
                // With no preselected fields, every value and validity flag is reset to null.
                operatorField.initText = null
                operatorField.invalid = null
            }

            operatorField.hintText = modifiedHintField
        }
    }

    // This is true only when every field is explicitly valid, so a null flag or a missing operator
    // gives false, while an empty field list gives true.
    val mapWithAllValuesNotNull = selectedOperator?.supplierOperatorFieldList?.all { it.invalid == false } ?: false

    viewModel.uiState.update {
        it.copy(
            currentSelectedOperator = result,
            allFieldsValidated = mapWithAllValuesNotNull,
            isSupplierOperatorFieldsValid = mapWithAllValuesNotNull,
            hintText = modifiedHintField,
            operatorFields = selectedOperator,
            rechargeBundleList = selectedOperator?.rechargeBundles,
            supplierOperatorFields = selectedOperator?.supplierOperatorFieldList,
            manualFieldsRecharge = selectedOperator?.manualRechargeValues,
            currencySymbol = selectedOperator?.rechargeCurrencyCode?.let { code ->
                viewModel.useful.getCurrencySymbol(code)
            } ?: "",
            priceListBundle = null
        )
    }
}
