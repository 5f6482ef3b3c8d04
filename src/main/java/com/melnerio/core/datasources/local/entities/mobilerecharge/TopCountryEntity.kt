package com.melnerio.core.datasources.local.entities.mobilerecharge

import com.melnerio.core.models.MobileRechargeType

/**
 * A popular destination of the mobile recharge or gift card home, with its lowest value.
 */
data class TopCountryEntity(
    val id: Long = 0,
    val countryCode: String? = null,
    val countryName: String? = null,
    val displayName: String? = null,
    val currencyCode: String? = null,
    val lowestValue: String? = null,
    val formattedLowestValue: String? = null,
    var productType: MobileRechargeType? = null,
    val flagImageUrl: String? = null,
)
