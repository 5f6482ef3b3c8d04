/*
 * Handles a chosen currency for CurrencyViewModel in one of two ways, picked by mode. Mode 0
 * stores it in selectedCurrency at once and logs its code, while any other mode hands it to
 * selectCurrency in a coroutine.
 */
package app.createaccount

import android.util.Log
import app.accountflow.selectCurrency
import com.melnerio.common.startup.viewmodel.CurrencyViewModel
import com.melnerio.core.models.CurrencyClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CurrencySelectionActions(
    private val viewModel: CurrencyViewModel,
    private val mode: Int
) : (CurrencyClass) -> Unit {
    override fun invoke(currency: CurrencyClass) {
        when (mode) {
            0 -> {
                viewModel.selectedCurrency.value = currency
                Log.d(
                    viewModel.tag,
                    "onChangeCurrency: Selected currency is: ${viewModel.selectedCurrency.value.code}"
                )

            }

            else -> {
                // Runs on Dispatchers.IO in a new scope, so invoke returns before selectCurrency
                // finishes.
                CoroutineScope(Dispatchers.IO).launch { viewModel.selectCurrency(currency) }
            }
        }
    }
}
