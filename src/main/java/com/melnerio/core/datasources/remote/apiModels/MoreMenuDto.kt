package com.melnerio.core.datasources.remote.apiModels

import com.google.gson.annotations.SerializedName

/**
 * A more-menu row as the dashboard sends it; see MoreMenuClass for the meaning of each value.
 */
data class MoreMenuDto(
    @SerializedName("text") val text: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("popup") val popup: String? = null,
    @SerializedName("notification") val notification: Int? = null,
    @SerializedName("group_title") val groupTitle: String? = null,
    @SerializedName("group_order") val groupOrder: Int? = null,
)
