package com.melnerio.common.startup

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CurrencyViewModelTest : AccountTest() {

    @Test
    fun aPickedCurrencyBecomesTheSignUpsCurrency() {
        // The sign-up form loads the server's currencies into the local table.
        val signUp = createAccountViewModel()
        waitUntil { signUp.currencyFlow.value.code == "USD" }
        val model = currencyViewModel()
        waitUntil { model.currencyList.value.size == 2 }
        val euro = model.currencyList.value.first { it.code == "EUR" }
        model.updateDefaultCurrency(euro)
        model.saveCurrency(euro)
        waitUntil { model.currencyList.value.first { it.isDefault }.code == "EUR" }
        assertEquals("EUR", model.selectedCurrency.value.code)
        waitUntil { signUp.currencyFlow.value.code == "EUR" }
    }
}
