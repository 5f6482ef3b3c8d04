/*
 * Implements CountryLocalSource over CountriesDao, running every call on Dispatchers.IO so DAO
 * work stays off the caller's thread. Each method makes exactly one DAO call. The only logic is
 * picking the per-product country query from a type string.
 */
package com.melnerio.core.datasources.local.sources

import com.melnerio.core.datasources.local.db.CountriesDao
import com.melnerio.core.datasources.local.entities.CountryAndRegionEntity
import com.melnerio.core.datasources.local.entities.CountryCodeEntity
import com.melnerio.core.models.MobileRechargeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no state beyond the DAO, so one instance can be shared between callers.
 */
class CountryLocalSourceImpl(private val countriesDao: CountriesDao) : CountryLocalSource {

    /** Replaces the stored travel SIM countries and regions with the dashboard's list. */
    override suspend fun insertCountriesAndRegions(countries: List<CountryAndRegionEntity>) =
        withContext(Dispatchers.IO) { countriesDao.deleteAndInsertCountriesAndRegions(countries) }

    override suspend fun getCountriesAndRegions(): List<CountryAndRegionEntity> =
        withContext(Dispatchers.IO) { countriesDao.getCountriesAndRegions() }

    /** The countries of one product, by MobileRechargeType name ("MR", "GC"). */
    override suspend fun getAllCountryCodeSuspend(type: String): List<CountryCodeEntity> =
        withContext(Dispatchers.IO) {
            // type is compared with the toString of MR and GC. For example, "GC" selects
            // getSimpleGCCountries, and any other value falls back to getSimpleCountries.
            when (type) {
                MobileRechargeType.MR.toString() -> countriesDao.getSimpleMRCountries()
                MobileRechargeType.GC.toString() -> countriesDao.getSimpleGCCountries()
                else -> countriesDao.getSimpleCountries()
            }
        }

    override suspend fun insertCountryCodeClass(country: CountryCodeEntity) =
        withContext(Dispatchers.IO) { countriesDao.insertCountryCodeClass(country) }

    /**
     * The code and name lookups return the DAO's nullable result as it is, so a caller must handle
     * a missing country.
     */
    override suspend fun getCountryByCode(code: String): CountryCodeEntity? =
        withContext(Dispatchers.IO) { countriesDao.getCountryDetailsByCode(code) }

    override suspend fun getCountryByName(name: String): CountryCodeEntity? =
        withContext(Dispatchers.IO) { countriesDao.getCountryDetailsByName(name) }

    /** Every stored row, each product's copy of a country included. */
    override suspend fun getAllCountryRows(): List<CountryCodeEntity> =
        withContext(Dispatchers.IO) { countriesDao.simpleCountries() }

    override suspend fun updateCountry(country: CountryCodeEntity) =
        withContext(Dispatchers.IO) { countriesDao.updateCountry(country) }
}
