/*
 * Room access to cached promotions. The reads return Flows, and deleteAndInsertPromotions swaps
 * the whole set inside one transaction.
 */
package com.melnerio.core.datasources.local.db

import androidx.room.Dao
import androidx.room.Transaction
import com.melnerio.core.datasources.local.entities.PromotionEntity
import com.melnerio.core.models.MobileRechargeType
import kotlinx.coroutines.flow.Flow

/** Promotions of the mobile recharge and gift card products. */
@Dao
abstract class PromotionDao {
    abstract fun insertPromotions(promotions: List<PromotionEntity>)
    abstract fun removeAllPromotion()
    abstract fun getActivePromotions(currentTime: Long): Flow<List<PromotionEntity>>
    abstract fun getPromotionsByType(type: MobileRechargeType?): Flow<List<PromotionEntity>>
    abstract fun getPromotions(): Flow<List<PromotionEntity>>

    /** Replaces every promotion with the given list. */
    @Transaction
    open fun deleteAndInsertPromotions(promotions: List<PromotionEntity>) {
        // Removal comes first, or the new rows would be wiped as well. Under @Transaction, a
        // failing insert rolls the removal back.
        removeAllPromotion()
        insertPromotions(promotions)
    }
}
