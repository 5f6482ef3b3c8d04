/*
 * Parses the data block of a recharge details answer.
 */
package com.melnerio.core.datasources.remote.apiModels.mobilerecharge

import com.google.gson.annotations.SerializedName

/**
 * Where a past recharge went: its country, operator and the account fields that were filled in,
 * used to prefill a repeat of it. productData is the same account field list under the name some
 * readers use.
 */
data class RechargeDetailsData(
    @SerializedName("country_code") val countryCode: String = "",
    @SerializedName("operator_name") val operatorName: String = "",
    @SerializedName("account_fields") val accountFields: List<AccountField>? = null,
) {
    /**
     * Has no backing field, so it never reaches the JSON and always returns accountFields.
     * countryCode and operatorName, by contrast, fall back to empty strings when their keys are
     * absent.
     */
    val productData: List<AccountField>?
        get() = accountFields
}
