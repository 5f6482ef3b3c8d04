/*
 * Declares the cache contract for past recharges: lookups, writes and the clear suspend, while the
 * list for one product type comes back as a Flow that callers collect.
 */
package com.melnerio.core.datasources.local.sources

import com.melnerio.core.datasources.local.entities.mobilerecharge.LastRechargeEntity
import com.melnerio.core.models.CountryCodeClass
import com.melnerio.core.models.MobileRechargeType
import kotlinx.coroutines.flow.Flow

/** The customer's last recharges and gift cards. */
interface LastRechargesLocalSource {
    suspend fun saveLastRecharges(recharges: List<LastRechargeEntity>)
    /**
     * There is one Flow per product type, so mobile recharges and gift cards are read separately.
     */
    fun getLastRecharges(type: MobileRechargeType): Flow<List<LastRechargeEntity>>
    suspend fun getRechargeByOrderId(orderId: String): LastRechargeEntity?
    suspend fun getCountryByCode(code: String): CountryCodeClass?
    suspend fun clearLastRecharges()
}
