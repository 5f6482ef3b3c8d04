package app.recharge.ui

import androidx.compose.runtime.Composable
import app.recharge.SubOperator
import app.recharge.RechargeBundle

/**
 * Fills defaults before delegating to RechargeAmountSection.
 */
@Composable
fun PaymentDetailsItem(
    amount: String?,
    operator: SubOperator,
    currencyCode: String?,
    description: String,
    enabled: Boolean,
    items: List<RechargeBundle>,
    onSelect: (RechargeBundle) -> Unit,
    isLoading: Boolean,
) {
    // A null amount becomes an empty string, and a missing recharge currency on the operator falls
    // back to "USD".
    RechargeAmountSection(
        amount ?: "",
        operator.rechargeCurrencyCode ?: "USD",
        currencyCode,
        null,
        description,
        enabled,
        items,
        onSelect,
        isLoading
    )
}
