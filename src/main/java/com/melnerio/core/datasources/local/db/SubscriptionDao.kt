/*
 * Room access to balance rows: insert one, delete one by id or delete all, and observe the full
 * list as a Flow.
 */
package com.melnerio.core.datasources.local.db

import androidx.room.Dao
import com.melnerio.core.datasources.local.entities.SubscriptionEntity
import kotlinx.coroutines.flow.Flow

/** The customer's balances, in KcDatabase. */
@Dao
abstract class SubscriptionDao {
    abstract fun insertSubscription(subscription: SubscriptionEntity)
    abstract fun deleteSubscription(id: String?)
    abstract fun deleteAllSubscriptions()
    abstract fun getSubscriptions(): Flow<List<SubscriptionEntity>>
}
