package com.melnerio.core.repositories

import com.melnerio.core.models.MobileRechargeType
import kotlinx.coroutines.flow.Flow

/**
 * Network calls return Resource wrappers so failures reach callers as values, while observe
 * methods stream stored lists as Flow.
 */
interface MobileRechargeRepository {

    suspend fun fetchRechargeOffers(type: String): Resource<List<com.melnerio.core.models.MobileRechargeType>>

    suspend fun submitRecharge(
        mobileNumber: String,
        operatorCode: String,
        amountCode: String,
    ): Resource<com.melnerio.core.models.MobileRechargeDetails>

    suspend fun fetchRechargeDetails(code: String): Resource<com.melnerio.core.models.MobileRechargeDetails>

    suspend fun fetchRechargeStatus(code: String): Resource<com.melnerio.core.models.MobileRechargeStatus>

    fun observeRecharges(): Flow<List<com.melnerio.core.models.MobileRechargeDetails>>

    fun observeRechargeHistory(): Flow<List<com.melnerio.core.models.MobileRechargeDetails>>

    /**
     * Takes a MobileRechargeType object, unlike fetchRechargeOffers which filters by a String
     * type.
     */
    fun getMRLastRecharges(type: MobileRechargeType): Flow<List<com.melnerio.core.models.MobileRechargeDetails>>

    suspend fun saveRecharge()

    suspend fun saveRechargeItems(details: List<com.melnerio.core.models.MobileRechargeDetails>)

    suspend fun deleteRecharge()

    suspend fun updateRechargeItems(details: List<com.melnerio.core.models.MobileRechargeDetails>)

    suspend fun removeRechargeItems(details: List<com.melnerio.core.models.MobileRechargeDetails>)

    /**
     * Returns the details directly, not in a Resource, so a missing code cannot be reported
     * through a wrapper.
     */
    suspend fun fetchRechargeByCode(code: String): com.melnerio.core.models.MobileRechargeDetails

    /**
     * Resource<Unit> carries only success or failure, with no data.
     */
    suspend fun cancelRecharge(code: String): Resource<Unit>
}
