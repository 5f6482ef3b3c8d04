/*
 * Declares the cached travel SIM plans. Deletes and inserts block the calling thread. Reads by
 * country, by region or unfiltered are Flows that re-emit on change, and the lookup by operator
 * runs once. deleteAndInsertProducts joins a delete and an insert into one replacement.
 */
package com.melnerio.core.datasources.local.db

import androidx.room.Dao
import androidx.room.Transaction
import com.melnerio.core.datasources.local.entities.zenroRia.ESimProductEntity
import kotlinx.coroutines.flow.Flow

/** Travel SIM plans, cached per country. */
@Dao
abstract class ESimProductsDao {
    abstract fun deleteAllProducts()
    abstract fun deleteProductsByCountry(countryCode: String?)
    abstract fun insertProduct(esimProducts: List<ESimProductEntity>)
    abstract fun getAllProducts(): Flow<List<ESimProductEntity>>
    abstract fun getProductsByCountry(countryCode: String?): Flow<List<ESimProductEntity>>
    abstract fun getProductsByOperator(operatorName: String?): List<ESimProductEntity>
    abstract fun getProductsByRegion(countryCode: String?, region: String?): Flow<List<ESimProductEntity>>
    abstract fun getESimProductsByRegion(region: String?): Flow<List<ESimProductEntity>>
    abstract fun getRegionProducts(countryCode: String?): Flow<List<ESimProductEntity>>

    /** Replaces the cached plans of one country with the given list. */
    @Transaction
    open fun deleteAndInsertProducts(countryCode: String?, products: List<ESimProductEntity>) {
        // Under @Transaction the delete rolls back if the insert throws, and observing Flows
        // re-query only after the commit, so they never see the country emptied.
        deleteProductsByCountry(countryCode)
        insertProduct(products)
    }
}
