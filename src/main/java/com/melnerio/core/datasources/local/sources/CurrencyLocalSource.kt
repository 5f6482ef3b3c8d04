/*
 * Suspend writes of the currency list and of the default choice, plus a Flow of the stored
 * currencies for observers.
 */
package com.melnerio.core.datasources.local.sources

import com.melnerio.core.datasources.local.entities.CurrencyEntity
import kotlinx.coroutines.flow.Flow

/** The currencies offered at sign-up. */
interface CurrencyLocalSource {
    suspend fun insertCurrencies(currencies: List<CurrencyEntity>)
    fun getCurrencies(): Flow<List<CurrencyEntity>>
    suspend fun setDefaultCurrency(code: String)
}
