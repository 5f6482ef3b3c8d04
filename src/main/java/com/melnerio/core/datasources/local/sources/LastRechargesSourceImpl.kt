/*
 * Implements the recharge cache by passing each call on to LastRechargesDao. Suspend calls move to
 * the IO dispatcher, and the DAO's Flow is handed back untouched.
 */
package com.melnerio.core.datasources.local.sources

import com.melnerio.core.datasources.local.db.LastRechargesDao
import com.melnerio.core.datasources.local.entities.mobilerecharge.LastRechargeEntity
import com.melnerio.core.models.CountryCodeClass
import com.melnerio.core.models.MobileRechargeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class LastRechargesSourceImpl(private val lastRechargesDao: LastRechargesDao) : LastRechargesLocalSource {
    /**
     * withContext suspends the caller until the DAO call finishes on an IO thread, so a caller on
     * the main thread is never blocked.
     */
    override suspend fun saveLastRecharges(recharges: List<LastRechargeEntity>) =
        withContext(Dispatchers.IO) { lastRechargesDao.insertLastRecharge(recharges) }

    /**
     * There is no dispatcher switch here. The Flow is returned as the DAO builds it, so any thread
     * choice for its work is left to the DAO and to the collector.
     */
    override fun getLastRecharges(type: MobileRechargeType): Flow<List<LastRechargeEntity>> =
        lastRechargesDao.getLastRechargesByType(type)

    override suspend fun getRechargeByOrderId(orderId: String): LastRechargeEntity? =
        withContext(Dispatchers.IO) { lastRechargesDao.getRechargeDetailsByOrderId(orderId) }

    override suspend fun getCountryByCode(code: String): CountryCodeClass? =
        withContext(Dispatchers.IO) { lastRechargesDao.getCountryByCode(code) }

    override suspend fun clearLastRecharges() = withContext(Dispatchers.IO) { lastRechargesDao.deleteLastRecharges() }
}
