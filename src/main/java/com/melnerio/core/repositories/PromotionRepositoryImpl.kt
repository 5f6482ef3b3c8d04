/*
 * Serves promotions from the local source only. Each read maps the stored entities to domain
 * models with PromotionClassMapper, and clearing is passed straight through to the source.
 */
package com.melnerio.core.repositories

import android.content.Context
import com.melnerio.core.datasources.local.sources.PromotionLocalSource
import com.melnerio.core.models.MobileRechargeType
import com.melnerio.core.models.PromotionClass
import com.melnerio.core.models.PromotionClassMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PromotionRepositoryImpl(
    private val context: Context,
    private val promotionLocalSource: PromotionLocalSource,
) : PromotionRepository {

    override fun getPromotions(type: MobileRechargeType): Flow<List<PromotionClass>> =
        promotionLocalSource.getPromotions(type).map { PromotionClassMapper.entityToDomainList(it) }

    /**
     * The cut-off time is taken once, when this method is called. A collector that keeps the flow
     * open therefore keeps comparing against that moment, not against the current time.
     */
    override fun getActivePromotions(): Flow<List<PromotionClass>> =
        promotionLocalSource.getActivePromotions(System.currentTimeMillis())
            .map { PromotionClassMapper.entityToDomainList(it) }

    override suspend fun clearPromotions() = promotionLocalSource.clearPromotions()
}
