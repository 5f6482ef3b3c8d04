/*
 * Declares the top-country operations that TopCountryDao_Impl implements: a batch insert, a delete
 * of one product's rows, and a Flow of one product's rows.
 */
package com.melnerio.core.datasources.local.db

import androidx.room.Dao
import com.melnerio.core.datasources.local.entities.mobilerecharge.TopCountryEntity
import com.melnerio.core.models.MobileRechargeType
import kotlinx.coroutines.flow.Flow

/** The popular destinations of the mobile recharge and gift card homes. */
@Dao
abstract class TopCountryDao {
    abstract fun insertTopCountries(countries: List<TopCountryEntity>)
    abstract fun deleteTopCountriesByProduct(productType: MobileRechargeType)
    abstract fun getTopCountriesByProduct(productType: MobileRechargeType): Flow<List<TopCountryEntity>>
}
