/*
 * Backs the subscription cache with MRSubscriptionsDao. Writes and deletes run on the IO
 * dispatcher, and the read Flow passes straight through.
 */
package com.melnerio.core.datasources.local.sources

import com.melnerio.core.datasources.local.db.MRSubscriptionsDao
import com.melnerio.core.datasources.local.entities.mobilerecharge.MRSubscriptionEntity
import com.melnerio.core.models.MobileRechargeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class MRSubscriptionSourceImpl(private val mrSubscriptionsDao: MRSubscriptionsDao) : MRSubscriptionSource {
    /**
     * The whole list goes to the DAO in a single call rather than row by row, and the caller stays
     * suspended until that call returns.
     */
    override suspend fun saveSubscriptions(subscriptions: List<MRSubscriptionEntity>) =
        withContext(Dispatchers.IO) { mrSubscriptionsDao.insertSubscriptions(subscriptions) }

    override fun getSubscriptions(type: MobileRechargeType): Flow<List<MRSubscriptionEntity>> =
        mrSubscriptionsDao.getMrSubscriptionsByType(type)

    override suspend fun clearSubscriptions() = withContext(Dispatchers.IO) { mrSubscriptionsDao.deleteSubscriptions() }
}
