/*
 * Declares the auto-recharge subscription storage. Subscriptions are read as Flows by type or by
 * id, and a batch write replaces whole product types inside one transaction.
 */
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
    abstract fun deleteSubscriptionsByType(type: MobileRechargeType?)
    abstract fun getSubscriptions(): Flow<List<MRSubscriptionEntity>>
    abstract fun getMrSubscriptionsByType(type: MobileRechargeType?): Flow<List<MRSubscriptionEntity>>
    abstract fun getSubscriptionById(id: String?): Flow<MRSubscriptionEntity?>

    /**
     * The list replaces the stored subscriptions of its product types, one row each (rows have id
     * 0, so each insert is a new row).
     */
    @Transaction
    open fun insertSubscriptions(subscriptionList: List<MRSubscriptionEntity>) {
        // Each type in the list is cleared once before any insert: with types A, A and B, types A
        // and B are deleted and then three rows are added. Types absent from the list keep their
        // rows, and an empty list changes nothing.
        subscriptionList.map { it.productType }.distinct().forEach { deleteSubscriptionsByType(it) }
        subscriptionList.forEach { insertSubscription(it) }
    }
}
