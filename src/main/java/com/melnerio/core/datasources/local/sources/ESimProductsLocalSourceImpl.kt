/*
 * Reads pass the DAO's Flow straight through. A save first reads a date from DataStore on the
 * caller's context, then replaces one country's rows on Dispatchers.IO; clearing removes every
 * country's plans.
 */
package com.melnerio.core.datasources.local.sources

import com.melnerio.core.datasources.local.db.ESimProductsDao
import com.melnerio.core.datasources.local.entities.zenroRia.ESimProductEntity
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.utils.Useful
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Plans are cached per country until the travel SIM cache date the dashboard sets; products
 * saved carry that date as their expiredDate.
 */
class ESimProductsLocalSourceImpl(
    private val eSimProductsDao: ESimProductsDao,
    private val dataStore: DataStoreRepositoryImpl,
    private val useful: Useful,
) : ESimProductsLocalSource {

    override fun getProductsByCountry(countryCode: String): Flow<List<ESimProductEntity>> =
        eSimProductsDao.getProductsByCountry(countryCode)

    override suspend fun saveProducts(countryCode: String, products: List<ESimProductEntity>) {
        // first() takes the current value and stops collecting. With no stored date the default 0L
        // applies, so every saved plan gets expiredDate 0.
        val expireDate = dataStore.get(DataStoreRepositoryImpl.PreferencesKeys.travelSimCacheDate, 0L).first()
        withContext(Dispatchers.IO) {
            // copy leaves the caller's entities untouched. The country's old rows are replaced
            // through a single DAO call.
            eSimProductsDao.deleteAndInsertProducts(countryCode, products.map { it.copy(expiredDate = expireDate) })
        }
    }

    override suspend fun clearProducts() = withContext(Dispatchers.IO) { eSimProductsDao.deleteAllProducts() }
}
