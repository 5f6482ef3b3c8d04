/*
 * Describes one operator within a group, with its recharge type, bundles, supplier fields,
 * notifications, terms, and manual recharge values with their currency code.
 */
package app.recharge

import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.Notifications
import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.SupplierOperatorField
import com.melnerio.core.models.RechargeType

/**
 * No field has a default, so every argument must be passed; all are nullable except
 * rechargeBundles, a mutable ArrayList that copy() shares rather than duplicates.
 */
data class SubOperator(
    val id: String?,
    val name: String?,
    val countryCode: String?,
    val logo: String?,
    val logoUrl: String?,
    val productIdentifier: String?,
    val badge: OperatorBadge?,
    val rechargeType: RechargeType?,
    val termsAndConditions: ArrayList<TermsAndConditions>?,
    val rechargeBundles: ArrayList<RechargeBundle>,
    val supplierOperatorFieldList: List<SupplierOperatorField>?,
    val notifications: Notifications?,
    val operatorPlaceHolder: String?,
    val manualRechargeValues: ArrayList<String>?,
    val rechargeCurrencyCode: String?,
)
