package com.melnerio.core.datasources.remote.apiModels.mobilerecharge

import com.google.gson.annotations.SerializedName
import com.melnerio.core.datasources.remote.apiModels.PromotionClassDto
import com.melnerio.core.datasources.remote.apiModels.SimpleCountryDto

/**
 * Each list defaults to empty, but a missing or null key in the payload can still yield null, so
 * readers should treat null and empty alike.
 */
data class MobileRechargeProduct(
    @SerializedName("promotions")
    val promotions: List<PromotionClassDto>? = emptyList(),

    @SerializedName("product_id")
    val productId: String? = null,

    @SerializedName("countries")
    val countries: List<SimpleCountryDto>? = emptyList(),

    @SerializedName("subscriptions")
    val subscriptions: List<MRSubscriptionDto>? = emptyList(),

    @SerializedName("buy_url")
    val buyUrl: String? = null,

    @SerializedName("cancel_subscription_url")
    val cancelSubscriptionUrl: String? = null,

    @SerializedName("last_recharges")
    val lastRecharges: List<LastRechargeDto>? = emptyList()
)
