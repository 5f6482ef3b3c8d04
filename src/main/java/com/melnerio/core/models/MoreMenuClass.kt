package com.melnerio.core.models

/**
 * One row of the server-driven more menu. Rows are grouped by groupTitle and ordered by
 * groupOrder; type picks the action ("settings", a web page...), url is the page to open ("" when
 * none) and notification the badge count. expiredDate is when the stored menu must be fetched
 * again.
 */
data class MoreMenuClass(
    val id: Int = 0,
    val text: String? = null,
    val url: String = "",
    val type: String? = null,
    val icon: String? = null,
    val popup: String? = null,
    val notification: Int? = null,
    val groupTitle: String? = null,
    val groupOrder: Int? = null,
    val expiredDate: Long? = null,
)
