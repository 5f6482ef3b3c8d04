/*
 * Loads local currencies, then selects the one flagged default, and the !! throws if none is
 * flagged.
 */
package app.accountflow

import android.util.Log
import com.melnerio.common.startup.viewmodel.CurrencyViewModel

suspend fun CurrencyViewModel.selectDefaultCurrency() {

        repository.getCurrenciesLocal().collect{currencies.value = it}
        selectedCurrency.value = currencies.value.firstOrNull { it.isDefault }!!
        Log.d(tag, "SELECTED Currency is : ${selectedCurrency.value.name} ")

}
