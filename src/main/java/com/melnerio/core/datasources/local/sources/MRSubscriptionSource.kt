/*
 * Declares the auto-recharge subscription cache: suspend calls to save and clear, and a Flow of
 * the stored subscriptions for one product type, which callers collect.
 */
package com.melnerio.core.datasources.local.sources

import com.melnerio.core.datasources.local.entities.mobilerecharge.MRSubscriptionEntity
import com.melnerio.core.models.MobileRechargeType
import kotlinx.coroutines.flow.Flow

/** The customer's auto-recharge subscriptions. */
interface MRSubscriptionSource {
    suspend fun saveSubscriptions(subscriptions: List<MRSubscriptionEntity>)
    fun getSubscriptions(type: MobileRechargeType): Flow<List<MRSubscriptionEntity>>
    suspend fun clearSubscriptions()
}
