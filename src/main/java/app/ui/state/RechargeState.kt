/*
 * An immutable data class, so each change to the form is a copy. Beyond its stored fields it
 * offers aliases and derived values that are recomputed on every read and so always match the
 * current fields. smsNotificationText joins the first phone field's country code and value, so +1
 * and 5550100 give +15550100, and it is empty when there is no phone field. number prefers the
 * chosen bundle's saleValue over a typed amount.
 */
package app.ui.state

import app.recharge.OperatorGroup
import app.recharge.RechargeBundle
import app.recharge.SubOperator
import app.recharge.TermsAndConditions
import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.SupplierOperatorField

/**
 * State of the recharge form. The view model and its tasks write the constructor fields; the
 * screens read several of them under other names, which are listed below the constructor and are
 * the same values.
 * selectedOperatorGroup is the operator picked in the grid, operatorFields the sub-operator whose
 * fields, bundles or amount range the form shows. priceListBundle is the chosen bundle and
 * amountInput the amount typed for operators sold by range.
 */
data class RechargeState(
    val operatorGroups: List<OperatorGroup> = emptyList(),
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val errorMessage: String? = null,
    val countryIso: String? = null,
    val selectedOperatorId: String? = null,
    val selectedOperatorGroup: OperatorGroup? = null,
    val subOperators: List<SubOperator>? = null,
    val currentSelectedOperator: String? = null,
    val operatorFields: SubOperator? = null,
    val supplierOperatorFields: List<SupplierOperatorField>? = null,
    val isSupplierOperatorFieldsValid: Boolean = false,
    val allFieldsValidated: Boolean = false,
    val hintText: String? = null,
    val fieldMask: String? = null,
    val phoneCountryCode: String? = null,
    val operatorCode: String? = null,
    val mobileNumberInput: String? = null,
    val contactDisplayName: String? = null,
    val rechargeBundleList: List<RechargeBundle>? = null,
    val priceListBundle: RechargeBundle? = null,
    val manualFieldsRecharge: List<String>? = null,
    val amountInput: String? = null,
    val currencySymbol: String = "",
    val isProcessBar: Boolean = false,
    val localAmount: String? = null,
    val commentText: String? = null,
    val amount: String? = null,
    val productBuyUrl: String? = null,
    val showNotifications: Boolean = false,
    val smsNotifyMessage: String? = null,
    val emailRequired: Boolean = false,
    val emailNotifyAddress: String? = null,
    val emailNotifyMessage: String? = null,
    val showSupplierFields: Boolean = false,
    val supplierFieldsDetails: TermsAndConditions? = null,
) {
    val operatorGroup: OperatorGroup?
        get() = selectedOperatorGroup
    val subOperator: SubOperator?
        get() = operatorFields
    val supplierFields: List<SupplierOperatorField>?
        get() = supplierOperatorFields
    val amountRange: List<String>?
        get() = manualFieldsRecharge
    val email: String?
        get() = emailNotifyAddress
    val nickname: String?
        get() = contactDisplayName
    // error and showInfo both read isError, so clearing isError hides the error and the info
    // dialog together.
    val error: Boolean
        get() = isError

    // The info dialog of the form shows the error message until it is dismissed.
    val showInfo: Boolean
        get() = isError
    val infoMessage: String?
        get() = errorMessage

    /** The number an SMS notification goes to (the phone field with its prefix), as the sheet shows it. */
    val smsNotificationText: String
        get() = operatorFields?.supplierOperatorFieldList?.firstOrNull { it.type == "phone" }
            ?.let { "${it.countryCode.orEmpty()}${it.value.orEmpty()}" }.orEmpty()

    /** The amount bought: the chosen bundle's sale value, or the amount typed for a range. */
    val number: String?
        get() = priceListBundle?.saleValue ?: amountInput

    /** A typed amount is valid once it lies inside the sub-operator's range. */
    val isAmountValid: Boolean
        get() = priceListBundle != null || amountInput?.toIntOrNull()?.let { amount ->
            val range = manualFieldsRecharge?.mapNotNull { it.toIntOrNull() }.orEmpty()
            // Range entries that are not integers are dropped, and only the first and last of the
            // rest are used as bounds, so the list must run from low to high. Example: with range
            // [5, 50], the input 20 is valid, while 4 and 20.5 are not (20.5 is not an Int). A
            // chosen bundle makes the amount valid without checking the input.
            range.isNotEmpty() && amount >= range.first() && amount <= range.last()
        } == true
}
