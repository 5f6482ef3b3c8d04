/*
 * Declares the promotion cache: promotions are stored as a list, read per product type or against
 * a given time, and cleared with a single call that takes no filter.
 */
package com.melnerio.core.datasources.local.sources

import com.melnerio.core.datasources.local.entities.PromotionEntity
import com.melnerio.core.models.MobileRechargeType
import kotlinx.coroutines.flow.Flow

/** The promotions of the mobile recharge and gift card products. */
interface PromotionLocalSource {
    suspend fun insertPromotions(promotions: List<PromotionEntity>)
    fun getPromotions(type: MobileRechargeType): Flow<List<PromotionEntity>>
    fun getActivePromotions(now: Long): Flow<List<PromotionEntity>>
    suspend fun clearPromotions()
}
