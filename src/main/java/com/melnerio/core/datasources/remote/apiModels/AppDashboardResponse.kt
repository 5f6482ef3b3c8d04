/*
 * Maps the dashboard JSON that getDashboard returns onto nested classes, keyed by Gson's
 * SerializedName names. The root holds one optional block per area, and Products holds one per
 * product. Mobile recharge and gift card share the MobileRechargeProduct type, while the travel
 * SIM block nests RegionalData, which is split into single countries and plan areas. Every
 * parameter has a default, so Kotlin also emits a no-argument constructor, and a key missing from
 * the JSON keeps its default. That default is null for most fields, an empty list for
 * popularDestinations and the currency list, and an empty RegionalData for regionalData.
 */
package com.melnerio.core.datasources.remote.apiModels

import com.google.gson.annotations.SerializedName
import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.MobileRechargeProduct
import com.melnerio.core.datasources.remote.apiModels.zenroRia.PopularDestinationDto
import com.melnerio.core.datasources.remote.apiModels.zenroRia.TravelSimSubscriptionDto
import com.melnerio.core.models.CurrencyClass
import com.melnerio.core.models.ScreenItems

/**
 * The whole dashboard in one answer. Each block is null when the server leaves it out, and the app
 * then keeps what it stored before (except pendingOrder, whose absence means none is pending).
 */
data class AppDashboardResponse(
    @SerializedName("products") val products: Products? = null,
    @SerializedName("currencies") val currencies: Currencies? = null,
    @SerializedName("pending_order") val pendingOrder: PendingOrder? = null,
    @SerializedName("more_menu") val moreMenu: List<MoreMenuDto>? = null,
    @SerializedName("settings") val settings: Settings? = null,
    @SerializedName("screens") val screens: ScreenItems? = null,
) {
    /** The products this customer can buy; one product block per product type. */
    data class Products(
        @SerializedName("ts_product") val tsProduct: TsProduct? = null,
        @SerializedName("mobile_recharge_product") val mobileRechargeProduct: MobileRechargeProduct? = null,
        @SerializedName("gift_card_product") val giftCardProduct: MobileRechargeProduct? = null,
    )

    /**
     * The travel SIM product. expirationDate is "yyyy-MM-dd HH:mm:ss"; subscriptions are the
     * customer's eSIMs.
     */
    data class TsProduct(
        @SerializedName("regional_data") val regionalData: RegionalData = RegionalData(),
        @SerializedName("expiration_date") val expirationDate: String? = null,
        @SerializedName("buy_url") val buyUrl: String? = null,
        @SerializedName("product_id") val productId: String? = null,
        @SerializedName("popular_destinations") val popularDestinations: List<PopularDestinationDto> = emptyList(),
        @SerializedName("subscriptions") val subscriptions: List<TravelSimSubscriptionDto>? = null,
    )

    /** Where travel SIMs are sold: single countries, regional plans and global plans. */
    data class RegionalData(
        @SerializedName("countries") val countries: List<RegionalCountry>? = null,
        @SerializedName("regional_items") val regionalItems: List<RegionalItem>? = null,
        @SerializedName("global_regions") val globalRegions: List<RegionalItem>? = null,
    )

    /**
     * One country sold on its own. None of its values is required, so a row may lack its code or
     * flag. RegionalItem.countries refers to countries by code string, not by this object.
     */
    data class RegionalCountry(
        @SerializedName("name") val name: String? = null,
        @SerializedName("code") val code: String? = null,
        @SerializedName("flag") val flag: String? = null,
    )

    /** A regional or global plan area: the country codes it covers and its sub-regions. */
    data class RegionalItem(
        @SerializedName("name") val name: String? = null,
        @SerializedName("flag") val flag: String? = null,
        @SerializedName("countries") val countries: List<String>? = null,
        @SerializedName("regions") val regions: List<String>? = null,
    )

    /**
     * Also the body type of getCurrencies, so the standalone currency call and the dashboard block
     * parse the same way. A missing list key gives an empty list, not null.
     */
    data class Currencies(
        @SerializedName("list") val list: List<CurrencyClass> = emptyList(),
    )

    /** An order the customer started but did not finish: the page that resumes it and its id. */
    data class PendingOrder(
        @SerializedName("url") val url: String? = null,
        @SerializedName("id") val id: String? = null,
    )

    /** Which social sign-ins the login screen offers. */
    data class Settings(
        @SerializedName("facebook_login") val facebookLogin: Boolean? = null,
        @SerializedName("google_login") val googleLogin: Boolean? = null,
        @SerializedName("apple_login") val appleLogin: Boolean? = null,
    )
}
