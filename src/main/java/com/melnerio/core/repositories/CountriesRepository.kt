/*
 * Lookups by code or name return null when nothing matches, and the list calls return the stored
 * countries of one product. saveCountryPrefixes has to run before contact numbers can be matched
 * by prefix.
 */
package com.melnerio.core.repositories

import com.melnerio.core.models.CountryCodeClass

/**
 * The countries the products are sold for: mobile recharge and gift card countries with their
 * calling codes, and the travel SIM countries and regions.
 */
interface CountriesRepository {
    suspend fun getCountryByCode(code: String?): CountryCodeClass?

    suspend fun getCountryByName(name: String?): CountryCodeClass?

    /** A country by its name, as the recharge deep link carries it. */
    suspend fun fetchCountryCode(name: String): CountryCodeClass?

    suspend fun getCountry(code: String): CountryCodeClass?

    suspend fun getTravelSimCountry(searchString: String): CountryCodeClass?

    suspend fun getMobileRechargeCountries(): List<CountryCodeClass>

    suspend fun getGiftCardCountries(): List<CountryCodeClass>

    suspend fun getTravelSimCountries(): List<CountryCodeClass>

    /**
     * The list that ContactsRepositoryImpl matches international contact numbers against.
     */
    suspend fun getAllCountries(): List<CountryCodeClass>

    /** Stores each stored country's calling prefix, which contacts' numbers are matched by. */
    suspend fun saveCountryPrefixes()
}
