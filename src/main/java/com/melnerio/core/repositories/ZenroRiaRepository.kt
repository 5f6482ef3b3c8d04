/*
 * Declares the travel SIM data access. Local reads come back as plain flows of stored rows. Server
 * calls come back either as Result flows that start with Loading, or as suspend calls that fall
 * back to empty or null values. The save, refresh and clear calls write the local store that the
 * plain flows read.
 */
package com.melnerio.core.repositories

import com.melnerio.core.datasources.local.entities.zenroRia.ESimProductEntity
import com.melnerio.core.datasources.local.entities.zenroRia.PopularDestinationEntity
import com.melnerio.core.datasources.local.entities.zenroRia.SimSubscriptionEntity
import com.melnerio.core.datasources.local.entities.zenroRia.SubscriptionsWithPlans
import com.melnerio.core.datasources.remote.apiModels.zenroRia.PopularDestinationDto
import com.melnerio.core.datasources.remote.apiModels.zenroRia.SimTopUpDataResponse
import com.melnerio.core.datasources.remote.apiModels.zenroRia.TravelSimSubscriptionDto
import com.melnerio.core.models.ManufacturerDevices
import com.melnerio.core.models.SimInstallation
import kotlinx.coroutines.flow.Flow

/**
 * Travel SIM data: the destinations of the home screen, the customer's eSIMs with their plans,
 * their top-up bundles and the devices that can hold an eSIM.
 */
interface ZenroRiaRepository {
    fun getPopularDestinations(): Flow<List<PopularDestinationEntity>>

    fun getRegionalDestinations(): Flow<List<PopularDestinationEntity>>

    /**
     * A null region is accepted; the implementation queries with empty text in its place.
     */
    fun getDestinationsByRegion(region: String?): Flow<List<PopularDestinationEntity>>

    suspend fun refreshPopularDestinations(destinations: List<PopularDestinationDto>)

    suspend fun saveSubscription(subscription: TravelSimSubscriptionDto)

    /**
     * Reads the stored subscriptions together with their plans, straight from the local source.
     */
    fun getESimSubscriptions(): Flow<List<SubscriptionsWithPlans>>

    /**
     * Emits Loading, then one Success with the stored subscription, or null when none matches.
     */
    fun getESimSubscriptionByIccid(iccid: String): Flow<Result<SimSubscriptionEntity?>>

    fun getTopupBundles(iccid: String): Flow<Result<SimTopUpDataResponse?>>

    /**
     * Returns the same bundles as getTopupBundles for the given ICCID.
     */
    fun getSimBundles(iccid: String): Flow<Result<SimTopUpDataResponse?>>

    /** The customer's eSIMs with their plans' status, from the server (empty when it fails). */
    suspend fun getTravelPlanStatus(): List<TravelSimSubscriptionDto>

    /** The name of the template shown when the customer has no eSIM (remote config). */
    suspend fun getEmptyEsimTemplate(): String

    /**
     * Returns the stored devices only; refreshCompatibleDevices fills them from the server.
     */
    fun getCompatibleDevices(): Flow<List<ManufacturerDevices>>

    /**
     * Removes the stored subscriptions; the plans are cleared separately by clearSimPlans.
     */
    suspend fun clearSimCards()

    suspend fun clearSimPlans()

    /** One eSIM as the installation screen shows it, from the server; a failure when it is unknown. */
    fun getSimData(iccid: String): Flow<kotlin.Result<SimInstallation>>

    /** The server's state of a SIM ("pending", "active", "expired"), null when it cannot be had. */
    suspend fun getSimStatus(simId: String): String?

    /**
     * The eSIM plans of a country: Loading, then the plans as fetched from the server and kept in
     * the local cache, or Error when the server has none for it or cannot be reached.
     */
    fun getESimProducts(countryCode: String): Flow<Result<List<ESimProductEntity>>>

    /** Replaces the stored eSIM-capable devices by the server's list; a failure keeps the old list. */
    suspend fun refreshCompatibleDevices()
}
