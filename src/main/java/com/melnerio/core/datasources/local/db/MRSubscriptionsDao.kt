package com.melnerio.core.datasources.local.db

import androidx.room.Dao
import androidx.room.Transaction
import com.melnerio.core.datasources.local.entities.mobilerecharge.MRSubscriptionEntity
import com.melnerio.core.models.MobileRechargeType
import kotlinx.coroutines.flow.Flow

/** Auto-recharge subscriptions, in MobileRechargeDatabase. */
@Dao
abstract class MRSubscriptionsDao {
    abstract fun insertSubscription(subscription: MRSubscriptionEntity)
    abstract fun deleteSubscriptions()
    abstract fun getSubscriptions(): Flow<List<MRSubscriptionEntity>>
    abstract fun getMrSubscriptionsByType(type: MobileRechargeType?): Flow<List<MRSubscriptionEntity>>
    abstract fun getSubscriptionById(id: String?): Flow<MRSubscriptionEntity?>

    /** Inserts every subscription of the list, one row each. */
    @Transaction
    open fun insertSubscriptions(subscriptionList: List<MRSubscriptionEntity>) {
        subscriptionList.forEach { insertSubscription(it) }
    }
}
