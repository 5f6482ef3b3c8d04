/*
 * Immutable detail-screen state for one recharge, updated by copying.
 */
package app.ui.state

import com.melnerio.core.models.LastRecharge

/**
 * The product type defaults to an empty string, not null, unlike the other optional fields.
 */
data class RechargeDetailUiState(
    val rechargeDetails: LastRecharge? = null,
    val countryCode: String? = null,
    val operatorName: String? = null,
    val selectedProductType: String? = "",
    val showInternetError: Boolean = false,
    val alertErrorMessage: String? = null,
    val cancelAutoTopUpURL: String? = null
)
