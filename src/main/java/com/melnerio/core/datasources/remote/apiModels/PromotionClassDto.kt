package com.melnerio.core.datasources.remote.apiModels

import com.google.gson.annotations.SerializedName
import com.melnerio.core.models.MobileRechargeType

/**
 * A promotion as the dashboard sends it, in a product's promotion list or a home screen's promo
 * section. Dates are epoch milliseconds; expireDate is when the whole promotion list goes stale.
 * type has no serialized name: the app sets it after parsing to the product the list came with.
 */
data class PromotionClassDto(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("country_name") val countryName: String? = null,
    @SerializedName("offer") val offer: String? = null,
    @SerializedName("operator") val operator: String? = null,
    @SerializedName("operator_logo") val operatorLogo: String? = null,
    @SerializedName("promo_type") val promoType: String? = null,
    @SerializedName("start_date") val startDate: Long? = null,
    @SerializedName("end_date") val endDate: Long? = null,
    @SerializedName("promo_content") val promoContent: String? = null,
    @SerializedName("identifier") val identifier: Int? = null,
    @SerializedName("expire_date") val expireDate: Long? = null,
    var type: MobileRechargeType? = null,
)
