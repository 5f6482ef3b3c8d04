/*
 * Declares the eSIM and travel plan storage. Writes and deletes are suspend functions, while reads
 * are Flows that re-emit when their tables change. Lookups of one item by sim id or ICCID are
 * typed nullable, so they emit null while no row matches.
 */
package com.melnerio.core.datasources.local.db

import androidx.room.Dao
import com.melnerio.core.datasources.local.entities.zenroRia.SimDataEntity
import com.melnerio.core.datasources.local.entities.zenroRia.SimSubscriptionEntity
import com.melnerio.core.datasources.local.entities.zenroRia.SubscriptionsWithPlans
import com.melnerio.core.datasources.local.entities.zenroRia.TravelPlanEntity
import kotlinx.coroutines.flow.Flow

/** The customer's eSIMs (sim_subscriptions) and their travel plans. */
@Dao
abstract class ESimSubscriptionsDao {
    abstract suspend fun insertTravelPlans(travelPlans: TravelPlanEntity)
    abstract fun getAllSubscriptionsAndPlans(): Flow<List<SubscriptionsWithPlans>>
    abstract fun getAllActiveSubscriptionsAndPlans(): Flow<List<SubscriptionsWithPlans>>
    abstract fun getAllSubscriptionsAndPlansById(simId: String?): Flow<SubscriptionsWithPlans?>
    abstract fun getSubscriptionByICCid(iccid: String?): Flow<SimSubscriptionEntity?>
    abstract suspend fun insertSubscriptions(subscriptions: SimSubscriptionEntity)
    abstract suspend fun deleteAllSubscriptions()
    abstract suspend fun deleteAllTravelPlans()
    abstract suspend fun deleteSubscription(subscriptionId: String?)
    abstract fun getSimData(simId: String?): Flow<SimDataEntity?>
}
