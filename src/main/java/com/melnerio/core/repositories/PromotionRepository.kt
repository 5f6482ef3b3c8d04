/*
 * Declares how promotions are read, as flows of lists, and cleared; a read is filtered either by
 * recharge type or by end time.
 */
package com.melnerio.core.repositories

import com.melnerio.core.models.MobileRechargeType
import com.melnerio.core.models.PromotionClass
import kotlinx.coroutines.flow.Flow

/** The promotions of the mobile recharge and gift card products. */
interface PromotionRepository {
    /**
     * Returns only the promotions of the given recharge type.
     */
    fun getPromotions(type: MobileRechargeType): Flow<List<PromotionClass>>

    /** Promotions that have not ended yet. */
    fun getActivePromotions(): Flow<List<PromotionClass>>

    suspend fun clearPromotions()
}
