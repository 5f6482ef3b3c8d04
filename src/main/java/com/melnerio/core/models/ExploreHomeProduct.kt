package com.melnerio.core.models

import com.google.gson.annotations.SerializedName

/**
 * A product card of the explore home screen. type is the product it opens ("mobile_recharge",
 * "travel_sim", "gift_card"); displayType "main" draws the large card. With no image the card uses
 * the type's own artwork, with no description the type's own text.
 */
data class ExploreHomeProduct(
    @SerializedName("type") val type: String? = null,
    @SerializedName("display_type") val displayType: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("image") val image: String? = null,
)
