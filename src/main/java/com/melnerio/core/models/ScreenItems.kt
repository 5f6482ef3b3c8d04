package com.melnerio.core.models

import com.google.gson.annotations.SerializedName

/**
 * The screens block of the dashboard: the sections of each home and dashboard screen, kept as JSON
 * in the data store and read back whole. A screen the server leaves out is null.
 * orderSIMITem is the drawable id of the travel SIM order card, 0 or null when there is none.
 */
data class ScreenItems(
    @SerializedName("explore") val explore: List<ScreenSection?>? = null,
    @SerializedName("ts_home") val tsHome: List<ScreenSection?>? = null,
    @SerializedName("mr_home") val mrHome: List<ScreenSection?>? = null,
    @SerializedName("gc_home") val gcHome: List<ScreenSection?>? = null,
    @SerializedName("mr_dashboard") val mrDashboard: List<ScreenSection?>? = null,
    @SerializedName("gc_dashboard") val gcDashboard: List<ScreenSection?>? = null,
    @SerializedName("ts_dashboard") val tsDashboard: List<ScreenSection?>? = null,
    @SerializedName("recharge_products") val rechargeProducts: List<ScreenSection?>? = null,
    @SerializedName("gift_card_landing_page") val giftCardLandingPage: List<ScreenSection?>? = null,
    @SerializedName("order_sim_item") val orderSIMITem: Int? = null,
)
