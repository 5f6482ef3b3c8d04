/*
 * Answers every country question from the local store. Mobile recharge and gift card countries are
 * rows of one table filtered by product type; travel SIM countries and regions come from a
 * separate table. Both kinds are mapped to CountryCodeClass, and lookups by code or by name try
 * the first table before falling back to the travel SIM list. Prefixes missing from stored rows
 * are filled in from the phone-number library's calling codes.
 */
package com.melnerio.core.repositories

import android.content.Context
import com.melnerio.core.datasources.local.entities.CountryAndRegionEntity
import com.melnerio.core.datasources.local.entities.CountryCodeEntity
import com.melnerio.core.datasources.local.sources.CountryLocalSource
import com.melnerio.core.datasources.remote.sources.RemoteDataSource
import com.melnerio.core.models.CountryCodeClass
import com.melnerio.core.models.MobileRechargeType
import com.melnerio.core.utils.ManageNumbers
import com.melnerio.core.utils.Useful
import com.melnerio.core.utils.WriteLog

/**
 * A travel SIM country or region is known by its search string: the country's code, or the
 * region's name when it has none.
 */
class CountriesRepositoryImpl(
    private val context: Context,
    private val writeLog: WriteLog,
    private val useful: Useful,
    private val manageNumbers: ManageNumbers,
    private val countryLocalSource: CountryLocalSource,
    private val remoteDataSource: RemoteDataSource,
) : CountriesRepository {

    /**
     * A plain country uses its code as its search string, so it has no separate search key.
     */
    private fun CountryCodeEntity.toClass() = CountryCodeClass(
        name = name, code = code, prefix = prefix, platformPrefix = platform_prefix,
        shortestPrefix = shortest_prefix, searchString = code, flag = flag, isDefault = isDefault,
        productType = productType, id = id,
    )

    /**
     * The search string falls back to the code, then to the name; for example, a region with
     * neither searchString nor code is found by its name.
     */
    private fun CountryAndRegionEntity.toClass() = CountryCodeClass(
        name = name, code = code, searchString = searchString ?: code ?: name, flag = flag, id = id,
        countries = countries,
    )

    /**
     * Code lookup: the country table first, then a travel SIM entry whose search string equals the
     * code. A null code gives null without any query.
     */
    override suspend fun getCountryByCode(code: String?): CountryCodeClass? =
        code?.let { countryLocalSource.getCountryByCode(it)?.toClass() ?: getTravelSimCountry(it) }

    /**
     * A null name returns null at once; otherwise the country table is tried before a
     * case-insensitive match over travel SIM names.
     */
    override suspend fun getCountryByName(name: String?): CountryCodeClass? {
        if (name == null) return null
        return countryLocalSource.getCountryByName(name)?.toClass()
            ?: getTravelSimCountries().firstOrNull { it.name.equals(name, ignoreCase = true) }
    }

    override suspend fun fetchCountryCode(name: String): CountryCodeClass? = getCountryByName(name)

    /**
     * Unlike getCountryByCode, this has no travel SIM fallback, so a region's search string finds
     * nothing here.
     */
    override suspend fun getCountry(code: String): CountryCodeClass? = countryLocalSource.getCountryByCode(code)?.toClass()

    override suspend fun getTravelSimCountry(searchString: String): CountryCodeClass? =
        getTravelSimCountries().firstOrNull { it.searchString == searchString }

    /**
     * Rows are chosen by the product type's string, so gift card rows never appear in this list.
     */
    override suspend fun getMobileRechargeCountries(): List<CountryCodeClass> =
        countryLocalSource.getAllCountryCodeSuspend(MobileRechargeType.MR.toString()).map { it.toClass() }

    override suspend fun getGiftCardCountries(): List<CountryCodeClass> =
        countryLocalSource.getAllCountryCodeSuspend(MobileRechargeType.GC.toString()).map { it.toClass() }

    override suspend fun getTravelSimCountries(): List<CountryCodeClass> =
        countryLocalSource.getCountriesAndRegions().map { it.toClass() }

    /**
     * Asks the source with an empty product type rather than with a specific one.
     */
    override suspend fun getAllCountries(): List<CountryCodeClass> =
        countryLocalSource.getAllCountryCodeSuspend("").map { it.toClass() }

    /** The calling code libphonenumber knows for the country's ISO code, on every row without one. */
    override suspend fun saveCountryPrefixes() =
        countryLocalSource.getAllCountryRows().filter { it.prefix.isNullOrEmpty() }.forEach { country ->
            manageNumbers.callingCode(country.code.orEmpty())?.let { countryLocalSource.updateCountry(country.copy(prefix = it)) }
        }
}
