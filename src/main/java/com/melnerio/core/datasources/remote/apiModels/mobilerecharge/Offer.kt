/*
 * Describes one operator promotion as Gson reads it, covering operator and country identity,
 * display switches, offer text and terms, validity dates and a Placeholders object.
 */
package com.melnerio.core.datasources.remote.apiModels.mobilerecharge

import com.google.gson.annotations.SerializedName

/**
 * The Boolean flags are nullable, so a missing key yields null rather than false. The start and
 * end dates stay strings, and callers must parse them before comparing.
 */
data class Offer(

    @SerializedName("operator_id")
    var operatorId: String? = null,

    @SerializedName("operator_name")
    var operatorName: String? = null,

    @SerializedName("operator_logo")
    var operatorLogo: String? = null,

    @SerializedName("country_code")
    var countryCode: String? = null,

    @SerializedName("country_name")
    var countryName: String? = null,

    @SerializedName("new_customer")
    var newCustomer: Boolean? = null,

    @SerializedName("promotion_bubble")
    var promotionBubble: Boolean? = null,

    @SerializedName("display_content")
    var displayContent: Boolean? = null,

    @SerializedName("variable_offer")
    var variableOffer: String? = null,

    @SerializedName("variable_terms")
    var variableTerms: String? = null,

    @SerializedName("start_date_offer")
    var startDateOffer: String? = null,

    @SerializedName("end_date_offer")
    var endDateOffer: String? = null,

    @SerializedName("placeholders")
    var placeholders: Placeholders? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("terms")
    var terms: String? = null
)
