/*
 * Room access to cached rates. These are plain blocking calls that insert, clear, list, or fetch
 * one number's rates; the lookup also takes a lastUpdate time.
 */
package com.melnerio.core.datasources.local.db

import androidx.room.Dao
import com.melnerio.core.datasources.local.entities.RatesEntity

/** Cached call and SMS rates per number, in KcDatabase. */
@Dao
abstract class RatesDao {
    abstract fun insertRates(ratesEntity: RatesEntity): Long
    abstract fun deleteAllRates()
    abstract fun getRatesByNumber(number: String?, lastUpdate: Long): RatesEntity?
    abstract fun getRateList(): List<RatesEntity>
}
