/*
 * Declares the currency operations that the database layer implements: storing a batch, watching
 * the whole list, and marking one code as the default.
 */
package com.melnerio.core.datasources.local.db

import androidx.room.Dao
import com.melnerio.core.datasources.local.entities.CurrencyEntity
import kotlinx.coroutines.flow.Flow

/** The currencies the customer can choose at sign-up. */
@Dao
abstract class CurrencyDao {
    abstract fun insertCurrencies(currencies: List<CurrencyEntity>)
    abstract fun getCurrencies(): Flow<List<CurrencyEntity>>
    abstract fun setDefaultCurrency(code: String?)
}
