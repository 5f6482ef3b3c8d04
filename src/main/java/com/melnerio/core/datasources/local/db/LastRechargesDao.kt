/*
 * Declares the stored recharges. It offers list writes, a full delete, and Flow reads that re-emit
 * on change. It also has two blocking one-shot lookups that return null when nothing matches.
 */
package com.melnerio.core.datasources.local.db

import androidx.room.Dao
import com.melnerio.core.datasources.local.entities.mobilerecharge.LastRechargeEntity
import com.melnerio.core.models.CountryCodeClass
import com.melnerio.core.models.MobileRechargeType
import kotlinx.coroutines.flow.Flow

/** The customer's last recharges and gift cards, in MobileRechargeDatabase. */
@Dao
abstract class LastRechargesDao {
    abstract fun insertLastRecharge(lastRecharge: List<LastRechargeEntity>)
    abstract fun deleteLastRecharges()
    abstract fun getLastRechargesByType(mobileRechargeType: MobileRechargeType?): Flow<List<LastRechargeEntity>>
    abstract fun getLastRecharges(): Flow<List<LastRechargeEntity>>
    /**
     * This is not a Flow: it runs once on the calling thread and returns null for an order id with
     * no row.
     */
    abstract fun getRechargeDetailsByOrderId(orderId: String?): LastRechargeEntity?
    abstract fun getCountryByCode(code: String?): CountryCodeClass?
}
