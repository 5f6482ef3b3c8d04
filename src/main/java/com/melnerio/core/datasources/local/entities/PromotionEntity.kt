/*
 * Holds one promotion for a country and operator, with its recharge kind typed as
 * MobileRechargeType.
 */
package com.melnerio.core.datasources.local.entities

import com.melnerio.core.models.MobileRechargeType

data class PromotionEntity(
    var id: Int? = null,
    var countryCode: String? = null,
    var countryName: String? = null,
    var offer: String? = null,
    var operator: String? = null,
    var operatorLogo: String? = null,
    val promoType: String? = null,
    val startDate: Long? = null,
    val endDate: Long? = null,
    val promoContent: String? = null,
    val identifier: Int? = 0,
    var type: MobileRechargeType? = null,
)
