package com.melnerio.core.models

import com.google.gson.annotations.SerializedName

/**
 * An account currency as the dashboard sends it and the currency picker shows it. isDefault marks
 * the one preselected for a new account.
 */
data class CurrencyClass(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("is_default") val isDefault: Boolean = false,
)
