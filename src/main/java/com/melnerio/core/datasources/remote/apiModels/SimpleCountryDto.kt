package com.melnerio.core.datasources.remote.apiModels

import com.google.gson.annotations.SerializedName

/**
 * A country a product is sold in: its ISO code and display name.
 */
data class SimpleCountryDto(
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("country_name") val countryName: String? = null,
)
