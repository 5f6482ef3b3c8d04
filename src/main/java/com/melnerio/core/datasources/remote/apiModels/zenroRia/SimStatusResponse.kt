/*
 * Wraps a status string and the list of SIM subscriptions that the JSON sends under the data key.
 * Both properties are var, so they can be reassigned after parsing.
 */
package com.melnerio.core.datasources.remote.apiModels.zenroRia

import com.google.gson.annotations.SerializedName as b

data class SimStatusResponse(
    @field:b("status")
    var status: String? = null,

    @b("data")
    var simSubscriptions: List<TravelSimSubscriptionDto>? = null
) {
    override fun toString(): String {
        return "SimStatusResponse(" +
                "status=$status, " +
                "simSubscriptions=$simSubscriptions" +
                ")"
    }
}
