/*
 * Declares the destination cache, read as Flows filtered by region, scope or product type. A full
 * replacement is done row by row in one transaction. deleteESimProducts is declared here, but the
 * replacement does not call it.
 */
package com.melnerio.core.datasources.local.db

import androidx.room.Dao
import androidx.room.Transaction
import com.melnerio.core.datasources.local.entities.zenroRia.PopularDestinationEntity
import kotlinx.coroutines.flow.Flow

/** The travel SIM destinations (countries and regions) shown on the home screens. */
@Dao
abstract class PopularDestinationDao {
    abstract fun insertPopularDestination(popularDestinationEntity: PopularDestinationEntity)
    abstract fun deletePopularDestinations()
    abstract fun deleteESimProducts()
    abstract fun getPopularDestinations(): Flow<List<PopularDestinationEntity>>
    abstract fun getPopularDestinationsByRegion(region: String?): Flow<List<PopularDestinationEntity>>
    abstract fun getGlobalDestinations(): Flow<List<PopularDestinationEntity>>
    abstract fun getLocalDestinations(): Flow<List<PopularDestinationEntity>>
    abstract fun getRegionalDestinations(): Flow<List<PopularDestinationEntity>>
    abstract fun getAllRegions(): Flow<List<PopularDestinationEntity>>
    abstract fun getPopularDestinationsByType(productType: String?): Flow<List<PopularDestinationEntity>>

    /** Replaces every destination with the given list. */
    @Transaction
    open fun deleteAndInsertPopularDestinations(destinations: List<PopularDestinationEntity>) {
        // The table is cleared before inserting, so destinations absent from the new list
        // disappear. The inserts run one per item in the same transaction, so a failure midway
        // rolls back the delete and the earlier inserts.
        deletePopularDestinations()
        destinations.forEach { insertPopularDestination(it) }
    }
}
