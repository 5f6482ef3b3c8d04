package com.melnerio.core.datasources.remote.sources

import com.google.gson.annotations.SerializedName

/**
 * Answer of a SIM status request: status is "successful" or "failed"; simStatus is the SIM's own
 * state ("pending", "active", "expired").
 */
data class ZenroRiaStatusResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("sim_status") val simStatus: String? = null,
)
