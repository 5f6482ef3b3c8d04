/*
 * Forwards each call to CurrencyDao. Writes switch to Dispatchers.IO, while getCurrencies returns
 * the DAO's Flow directly and leaves the collection context to whoever collects it.
 */
package com.melnerio.core.datasources.local.sources

import com.melnerio.core.datasources.local.db.CurrencyDao
import com.melnerio.core.datasources.local.entities.CurrencyEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class CurrencyLocalSourceImpl(private val currencyDao: CurrencyDao) : CurrencyLocalSource {
    override suspend fun insertCurrencies(currencies: List<CurrencyEntity>) =
        withContext(Dispatchers.IO) { currencyDao.insertCurrencies(currencies) }

    override fun getCurrencies(): Flow<List<CurrencyEntity>> = currencyDao.getCurrencies()

    override suspend fun setDefaultCurrency(code: String) =
        withContext(Dispatchers.IO) { currencyDao.setDefaultCurrency(code) }
}
