package com.melnerio.core.models

import com.google.gson.annotations.SerializedName
import com.melnerio.core.datasources.remote.apiModels.PromotionClassDto
import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.CustomTextCard
import com.melnerio.core.datasources.remote.apiModels.zenroRia.PopularDestinationDto

/**
 * One server-driven block of a screen. sectionName picks what is drawn ("ts_country_picker",
 * "subscriptions", "text_banners"...), order its place, and a section whose showOnScreen is not
 * true is skipped. Only the list that fits the section kind is filled; the others are null.
 */
data class ScreenSection(
    @SerializedName("section_name") val sectionName: String? = null,
    @SerializedName("order") val order: Int? = null,
    @SerializedName("show_on_screen") val showOnScreen: Boolean? = null,
    @SerializedName("orientation") val orientation: String? = null,
    @SerializedName("promos") val promos: List<PromotionClassDto>? = null,
    @SerializedName("popular_destinations") val popularDestinations: List<PopularDestinationDto>? = null,
    @SerializedName("explore_home_products") val exploreHomeProducts: List<ExploreHomeProduct>? = null,
    @SerializedName("custom_text_cards") val customTextCards: List<CustomTextCard>? = null,
)
