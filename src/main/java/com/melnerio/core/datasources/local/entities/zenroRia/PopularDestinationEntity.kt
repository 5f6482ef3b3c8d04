package com.melnerio.core.datasources.local.entities.zenroRia

import com.melnerio.core.models.MobileRechargeType

/**
 * A destination shown on the travel SIM home, with its lowest price. expireDate is the epoch-millis
 * time after which the cached list is refreshed.
 */
data class PopularDestinationEntity(
    val id: Long = 0,
    val countryCode: String? = null,
    val countryName: String? = null,
    val lowestPrice: String? = null,
    val saleFormatted: String? = null,
    val lowestPriceFormatted: String? = null,
    val currency: String? = null,
    val region: String? = null,
    val flag: String? = null,
    val continent: String? = null,
    val operatorName: String? = null,
    val displayName: String? = null,
    val searchQuery: String? = null,
    val expireDate: Long = 0,
    val productType: MobileRechargeType? = null,
)
