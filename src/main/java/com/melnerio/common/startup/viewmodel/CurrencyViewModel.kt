/*
 * Holds the currency list and the chosen currency for a picker, and sends both picker actions
 * through CurrencySelectionActions, which is handed this view model itself. On creation it
 * launches selectDefaultCurrency in viewModelScope, so that work is cancelled when the view model
 * is cleared.
 */
package com.melnerio.common.startup.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.accountflow.selectDefaultCurrency
import app.createaccount.CurrencySelectionActions
import com.melnerio.core.models.CurrencyClass
import com.melnerio.core.repositories.AuthenticationRepository
import com.melnerio.core.utils.WriteLog
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The currency picker of the sign-up: the stored currencies, the one marked default checked. A
 * tap stores the choice as the new default, which the sign-up form then shows and sends.
 */
@HiltViewModel
class CurrencyViewModel @Inject constructor(
    val repository: AuthenticationRepository,
    val writeLog: WriteLog,
) : ViewModel() {

    val tag = "CurrencyViewModel"

    // Follows the local currency table, so a newly saved default moves the check at once.
    val currencies = MutableStateFlow<List<CurrencyClass>>(emptyList())
    /**
     * Read-only view of currencies for observers; all writes go through currencies itself.
     */
    val currencyList = currencies.asStateFlow()
    /**
     * Starts as a CurrencyClass built with its default arguments until something replaces it.
     */
    val selectedCurrency = MutableStateFlow(CurrencyClass())

    init {
        viewModelScope.launch { selectDefaultCurrency() }
    }

    /**
     * Each action builds a new CurrencySelectionActions per call; the two actions differ only in
     * the number passed with this view model, 0 here and 1 in saveCurrency.
     */
    fun updateDefaultCurrency(currency: CurrencyClass) {
        CurrencySelectionActions(this, 0).invoke(currency)
    }

    fun saveCurrency(currency: CurrencyClass) {
        CurrencySelectionActions(this, 1).invoke(currency)
    }
}
