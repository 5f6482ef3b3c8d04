/*
 * Adapts payment data for RechargeAmountSection by swapping missing values for defaults before
 * passing them on.
 */
package app.recharge.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.recharge.SubOperator
import app.recharge.RechargeBundle

@Composable
fun PaymentDetailsItem(
    amount: String?,
    operator: SubOperator,
    currencyCode: String?,
    description: String,
    enabled: Boolean,
    items: List<Number>,
    onSelect: (String) -> Unit,
    isLoading: Boolean,
) {
    // A null amount becomes "", a null operator currency becomes "USD", and a null currencyCode
    // becomes empty through orEmpty.
    RechargeAmountSection(
        amount ?: "",
        operator.rechargeCurrencyCode ?: "USD",
        currencyCode.orEmpty(),
        Modifier,
        description,
        enabled,
        items,
        onSelect,
        isLoading
    )
}
