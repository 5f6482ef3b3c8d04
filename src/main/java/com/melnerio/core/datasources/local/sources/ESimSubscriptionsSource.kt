/*
 * Stores an eSIM with its travel plans and exposes them as Flows: all eSIMs joined with their
 * plans, or one eSIM by ICCID, which may be null. Deletes remove one eSIM by id, all eSIMs, or all
 * plans.
 */
package com.melnerio.core.datasources.local.sources

import com.melnerio.core.datasources.local.entities.zenroRia.SimSubscriptionEntity
import com.melnerio.core.datasources.local.entities.zenroRia.SubscriptionsWithPlans
import com.melnerio.core.datasources.local.entities.zenroRia.TravelPlanEntity
import kotlinx.coroutines.flow.Flow

/** The customer's eSIMs and their travel plans. */
interface ESimSubscriptionsSource {
    suspend fun saveSubscription(subscription: SimSubscriptionEntity, plans: List<TravelPlanEntity>)
    fun getSubscriptionsWithPlans(): Flow<List<SubscriptionsWithPlans>>
    fun getSubscriptionByIccid(iccid: String): Flow<SimSubscriptionEntity?>
    suspend fun deleteSubscription(subscriptionId: String)
    suspend fun clearSubscriptions()
    suspend fun clearPlans()
}
