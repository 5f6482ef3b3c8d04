/*
 * Declares the queries for the countries table and for the countries and regions of travel SIMs,
 * plus two replacing writes built from those queries. Each deleteAndInsert method clears its table
 * and then fills it, in that order, and is marked @Transaction so both steps form one unit. Reads
 * come as Flows, lists or single nullable rows, and the number lookups take a phone number string.
 */
package com.melnerio.core.datasources.local.db

import androidx.room.Dao
import androidx.room.Transaction
import com.melnerio.core.datasources.local.entities.CountryAndRegionEntity
import com.melnerio.core.datasources.local.entities.CountryCodeEntity
import kotlinx.coroutines.flow.Flow

/** Countries with their calling codes, and the travel SIM countries and regions. */
@Dao
abstract class CountriesDao {
    abstract fun insertCountryCodeClass(entities: CountryCodeEntity)
    abstract fun insertAllCountries(countries: List<CountryCodeEntity>)
    abstract fun insertCountryAndRegion(countryAndRegionEntityList: List<CountryAndRegionEntity>)
    abstract fun updateCountry(updatedCountry: CountryCodeEntity)
    abstract fun deleteCountries()
    abstract fun deleteAllCountriesAndRegions()
    abstract fun countries(): Flow<List<CountryCodeEntity>>
    abstract fun simpleCountries(): List<CountryCodeEntity>
    abstract fun getCountryByNumber(number: String?): CountryCodeEntity?
    abstract fun getCountriesAndRegions(): List<CountryAndRegionEntity>
    abstract fun getCountryDetailsByName(name: String?): CountryCodeEntity?
    abstract fun getCountryDetailsByCode(code: String?): CountryCodeEntity?
    abstract fun getCountryDetailsByCodeLive(code: String?): Flow<CountryCodeEntity?>
    abstract fun getCountryAndRegionByName(name: String?): CountryAndRegionEntity?
    abstract fun getCountryRegionByString(code: String?): CountryAndRegionEntity?
    abstract fun getCountriesFlow(): Flow<List<CountryCodeEntity>>
    /**
     * getRowCountForCountries and rowCountForCountries are declared separately with the same
     * signature, and the implementation runs the same count for both.
     */
    abstract fun getRowCountForCountries(): Int
    abstract fun rowCountForCountries(): Int
    abstract fun getSimpleCountries(): List<CountryCodeEntity>
    abstract fun getSimpleMRCountries(): List<CountryCodeEntity>
    abstract fun getSimpleGCCountries(): List<CountryCodeEntity>
    abstract fun getCountryByNumberLive(number: String?): Flow<CountryCodeEntity?>
    abstract fun getCountryByNumberSimple(number: String?): CountryCodeEntity?

    /** Replaces every country with the given list. */
    @Transaction
    open fun deleteAndInsertCountries(countries: List<CountryCodeEntity>) {
        // Deleting first means that rows missing from the new list disappear, which the insert
        // alone would not do. An empty list leaves the table empty.
        deleteCountries()
        insertAllCountries(countries)
    }

    /** Replaces every travel SIM country and region with the given list. */
    @Transaction
    open fun deleteAndInsertCountriesAndRegions(countryAndRegionEntity: List<CountryAndRegionEntity>) {
        // Same order: after the call the table holds exactly the given list and nothing older.
        deleteAllCountriesAndRegions()
        insertCountryAndRegion(countryAndRegionEntity)
    }
}
