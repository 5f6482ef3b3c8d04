/*
 * Suspend contract for stored countries. It covers a replace-all list of travel SIM countries and
 * regions, and country-code rows that can be listed per product, looked up by code or by name,
 * inserted, and updated. Single lookups are nullable.
 */
package com.melnerio.core.datasources.local.sources

import com.melnerio.core.datasources.local.entities.CountryAndRegionEntity
import com.melnerio.core.datasources.local.entities.CountryCodeEntity

/** The countries of the recharge products and the travel SIM countries and regions. */
interface CountryLocalSource {
    suspend fun insertCountriesAndRegions(countries: List<CountryAndRegionEntity>)
    suspend fun getCountriesAndRegions(): List<CountryAndRegionEntity>
    suspend fun getAllCountryCodeSuspend(type: String): List<CountryCodeEntity>
    suspend fun insertCountryCodeClass(country: CountryCodeEntity)
    suspend fun getCountryByCode(code: String): CountryCodeEntity?
    suspend fun getCountryByName(name: String): CountryCodeEntity?
    suspend fun getAllCountryRows(): List<CountryCodeEntity>
    suspend fun updateCountry(country: CountryCodeEntity)
}
