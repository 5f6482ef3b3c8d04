/*
 * Forwards every call to ESimSubscriptionsDao with no dispatcher switch of its own. Reads are the
 * DAO's Flows, returned as they are.
 */
package com.melnerio.core.datasources.local.sources

import com.melnerio.core.datasources.local.db.ESimSubscriptionsDao
import com.melnerio.core.datasources.local.entities.zenroRia.SimSubscriptionEntity
import com.melnerio.core.datasources.local.entities.zenroRia.SubscriptionsWithPlans
import com.melnerio.core.datasources.local.entities.zenroRia.TravelPlanEntity
import kotlinx.coroutines.flow.Flow

class ESimSubscriptionsSourceImpl(private val eSimSubscriptionsDao: ESimSubscriptionsDao) : ESimSubscriptionsSource {

    override suspend fun saveSubscription(subscription: SimSubscriptionEntity, plans: List<TravelPlanEntity>) {
        // The subscription is written before its plans, and each plan then goes in through its own
        // insert call, in list order. An empty plan list stores the subscription alone.
        eSimSubscriptionsDao.insertSubscriptions(subscription)
        plans.forEach { eSimSubscriptionsDao.insertTravelPlans(it) }
    }

    override fun getSubscriptionsWithPlans(): Flow<List<SubscriptionsWithPlans>> =
        eSimSubscriptionsDao.getAllSubscriptionsAndPlans()

    override fun getSubscriptionByIccid(iccid: String): Flow<SimSubscriptionEntity?> =
        eSimSubscriptionsDao.getSubscriptionByICCid(iccid)

    /**
     * Removes by the subscription id string passed in; matching rules are left to the DAO.
     */
    override suspend fun deleteSubscription(subscriptionId: String) = eSimSubscriptionsDao.deleteSubscription(subscriptionId)

    override suspend fun clearSubscriptions() = eSimSubscriptionsDao.deleteAllSubscriptions()

    override suspend fun clearPlans() = eSimSubscriptionsDao.deleteAllTravelPlans()
}
