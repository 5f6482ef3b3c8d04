/*
 * Pairs a status string with the top-up entries that the JSON sends under the data key. When built
 * in Kotlin without data, the list defaults to empty rather than null.
 */
package com.melnerio.core.datasources.remote.apiModels.zenroRia

import com.google.gson.annotations.SerializedName as b

data class SimTopUpDataResponse(
    @field:b("status") val status: String? = null,
    @field:b("data") val data: List<SimTopUpObject>? = emptyList()
) {
    override fun toString(): String {
        return "SimTopUpDataResponse(" +
                "status=$status, " +
                "data=$data" +
                ")"
    }
}
