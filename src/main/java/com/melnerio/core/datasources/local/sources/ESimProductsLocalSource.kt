/*
 * Per-country plan cache: observe one country's plans, save a fresh list for a country, or clear
 * every country at once.
 */
package com.melnerio.core.datasources.local.sources

import com.melnerio.core.datasources.local.entities.zenroRia.ESimProductEntity
import kotlinx.coroutines.flow.Flow

/** The cached travel SIM plans of each country or region. */
interface ESimProductsLocalSource {
    fun getProductsByCountry(countryCode: String): Flow<List<ESimProductEntity>>
    suspend fun saveProducts(countryCode: String, products: List<ESimProductEntity>)
    suspend fun clearProducts()
}
