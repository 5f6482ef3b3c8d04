/*
 * Passes the chosen currency to the repository's selectCurrency and suspends until it returns.
 */
package app.accountflow

import com.melnerio.common.startup.viewmodel.CurrencyViewModel
import com.melnerio.core.models.CurrencyClass

suspend fun CurrencyViewModel.selectCurrency(currency: CurrencyClass) {
    repository.selectCurrency(currency)
}
