package com.melnerio.core.models

/**
 * A promotion as the promotion screens show it; the same values as a stored promotions row. type
 * tells the product (mobile recharge or gift card) it belongs to; startDate and endDate are epoch
 * milliseconds.
 */
data class PromotionClass(
    val id: Int? = null,
    val countryCode: String? = null,
    val countryName: String? = null,
    val offer: String? = null,
    val operator: String? = null,
    val operatorLogo: String? = null,
    val promoType: String? = null,
    val startDate: Long? = null,
    val endDate: Long? = null,
    val promoContent: String? = null,
    val identifier: Int? = 0,
    val type: MobileRechargeType? = null,
)
