package com.melnerio.core.datasources.local.entities

/**
 * A state of a country. The table exists in KcDatabase's schema; no access object reads it.
 */
data class CountryStatesEntity(
    val stateId: Int? = null,
    val countryId: Int? = null,
    val stateName: String? = null,
    val stateCode: String? = null,
)
