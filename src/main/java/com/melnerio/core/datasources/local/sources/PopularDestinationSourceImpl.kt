/*
 * Serves two tables from two DAOs: PopularDestinationDao for travel SIM destinations and
 * TopCountryDao for per-product top countries. Suspend calls run on the IO dispatcher, and the
 * Flow getters return the DAO's Flow unchanged.
 */
package com.melnerio.core.datasources.local.sources

import com.melnerio.core.datasources.local.db.PopularDestinationDao
import com.melnerio.core.datasources.local.db.TopCountryDao
import com.melnerio.core.datasources.local.entities.mobilerecharge.TopCountryEntity
import com.melnerio.core.datasources.local.entities.zenroRia.PopularDestinationEntity
import com.melnerio.core.models.MobileRechargeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class PopularDestinationSourceImpl(
    private val popularDestinationDao: PopularDestinationDao,
    private val topCountryDao: TopCountryDao,
) : PopularDestinationSource {

    /**
     * This list is unfiltered. getDestinationsByRegion passes its region string to the DAO as
     * given, with no trimming or case change.
     */
    override fun getPopularDestinations(): Flow<List<PopularDestinationEntity>> =
        popularDestinationDao.getPopularDestinations()

    override fun getDestinationsByRegion(region: String): Flow<List<PopularDestinationEntity>> =
        popularDestinationDao.getPopularDestinationsByRegion(region)

    override suspend fun replacePopularDestinations(destinations: List<PopularDestinationEntity>) =
        withContext(Dispatchers.IO) { popularDestinationDao.deleteAndInsertPopularDestinations(destinations) }

    /**
     * The delete and the insert are split into two calls, so the caller decides their order and
     * whether both happen. This source never replaces top countries on its own.
     */
    override suspend fun deleteTopCountriesByProduct(type: MobileRechargeType) =
        withContext(Dispatchers.IO) { topCountryDao.deleteTopCountriesByProduct(type) }

    override suspend fun insertTopCountries(countries: List<TopCountryEntity>) =
        withContext(Dispatchers.IO) { topCountryDao.insertTopCountries(countries) }

    override fun getTopCountries(type: MobileRechargeType): Flow<List<TopCountryEntity>> =
        topCountryDao.getTopCountriesByProduct(type)
}
