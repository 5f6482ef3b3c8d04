package com.melnerio.core.navigation

import kotlinx.serialization.Serializable

/**
 * The country picker for a product type ("mobile_recharge", "gift_card", "travel_sim"); the deep
 * link /buy/{appType} names it. With no type the picker lists every country.
 */
@Serializable
data class CountryDestination(val appType: String? = null)
