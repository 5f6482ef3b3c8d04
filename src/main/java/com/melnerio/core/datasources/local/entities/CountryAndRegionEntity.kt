package com.melnerio.core.datasources.local.entities

/**
 * One row of `countriesAndRegions`: a single country (name and code) or a region that groups the
 * codes in countries. The three list columns are stored as JSON by StringListConverter.
 */
data class CountryAndRegionEntity(
    val id: Long? = null,
    val name: String? = null,
    val code: String? = null,
    val flag: String? = null,
    val searchString: String? = null,
    val countries: List<String>? = null,
    val hasLocalResults: List<String>? = null,
    val operators: List<String>? = null,
) {
    /**
     * The dashboard's form: a country by name and code, or a region by name with its countries
     * and its sub-regions, which are kept in the operators column.
     */
    constructor(
        countryName: String?,
        countryCode: String? = null,
        flag: String?,
        countries: List<String>? = null,
        regions: List<String>? = null,
    ) : this(name = countryName, code = countryCode, flag = flag, countries = countries, operators = regions)
}
