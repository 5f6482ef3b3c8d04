/*
 * Declares the cache for destination lists. Travel SIM destinations are handed over as one list
 * and read whole or by region. Top countries are kept per product type, and deleting and inserting
 * them are separate suspend calls.
 */
package com.melnerio.core.datasources.local.sources

import com.melnerio.core.datasources.local.entities.mobilerecharge.TopCountryEntity
import com.melnerio.core.datasources.local.entities.zenroRia.PopularDestinationEntity
import com.melnerio.core.models.MobileRechargeType
import kotlinx.coroutines.flow.Flow

/**
 * The home screens' destinations: travel SIM destinations (countries and regions) and the top
 * countries of the mobile recharge and gift card products.
 */
interface PopularDestinationSource {
    fun getPopularDestinations(): Flow<List<PopularDestinationEntity>>
    fun getDestinationsByRegion(region: String): Flow<List<PopularDestinationEntity>>
    suspend fun replacePopularDestinations(destinations: List<PopularDestinationEntity>)
    suspend fun deleteTopCountriesByProduct(type: MobileRechargeType)
    suspend fun insertTopCountries(countries: List<TopCountryEntity>)
    fun getTopCountries(type: MobileRechargeType): Flow<List<TopCountryEntity>>
}
