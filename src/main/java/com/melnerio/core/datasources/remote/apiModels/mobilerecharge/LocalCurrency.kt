/*
 * Holds one currency as Gson reads it from a mobile recharge payload. Every field is a nullable
 * String, so callers must parse numeric values themselves.
 */
package com.melnerio.core.datasources.remote.apiModels.mobilerecharge

import com.google.gson.annotations.SerializedName

/**
 * A key that is absent leaves its field null, and values such as rate and exponent stay as text.
 */
data class LocalCurrency(

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("numeric_code")
    var numericCode: String? = null,

    @SerializedName("symbol")
    var symbol: String? = null,

    @SerializedName("minor_symbol")
    var minorSymbol: String? = null,

    @SerializedName("exponent")
    var exponent: String? = null,

    @SerializedName("rate")
    var rate: String? = null
)
