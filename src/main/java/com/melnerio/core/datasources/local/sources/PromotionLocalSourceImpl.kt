/*
 * Backs the promotion cache with PromotionDao. The write and the clear move onto the IO
 * dispatcher, and the DAO's Flows are returned unchanged.
 */
package com.melnerio.core.datasources.local.sources

import com.melnerio.core.datasources.local.db.PromotionDao
import com.melnerio.core.datasources.local.entities.PromotionEntity
import com.melnerio.core.models.MobileRechargeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class PromotionLocalSourceImpl(private val promotionDao: PromotionDao) : PromotionLocalSource {
    /** Replaces the stored promotions of the products in [promotions] with those promotions. */
    override suspend fun insertPromotions(promotions: List<PromotionEntity>) =
        withContext(Dispatchers.IO) { promotionDao.insertPromotions(promotions) }

    override fun getPromotions(type: MobileRechargeType): Flow<List<PromotionEntity>> =
        promotionDao.getPromotionsByType(type)

    /**
     * now is forwarded as given and is fixed for the life of the returned Flow. A long-lived
     * collector keeps filtering against the moment it was created with, unless it calls again with
     * a new value.
     */
    override fun getActivePromotions(now: Long): Flow<List<PromotionEntity>> = promotionDao.getActivePromotions(now)

    override suspend fun clearPromotions() = withContext(Dispatchers.IO) { promotionDao.removeAllPromotion() }
}
