/*
 * Links a country code to a product string; both default to empty, not null.
 */
package com.melnerio.core.datasources.local.entities

data class ProductPerCountryEntity(
    var cc: String? = "",
    var product: String? = "",
    var id: Int = 0,
)
