/*
 * Describes one recharge bundle offer: the amounts received and charged as text, taxes, sale
 * value, type and promotional text.
 */
package app.recharge

import com.melnerio.core.models.RechargeBundleType

/**
 * Only the two amounts must be given, since localTaxes is nullable but has no default.
 */
data class RechargeBundle(
    val amountReceived: String,
    val amountCharged: String,
    val localTaxes: String?,
    val saleValue: String? = null,
    val type: RechargeBundleType? = null,
    val valueType: String? = null,
    val description: String? = null,
    val title: String? = null,
    val promoText: String? = null,
    val promoFlag: Boolean? = null,
)
