package com.melnerio.core.datasources.local.entities

/**
 * One more-menu item. groupTitle and groupOrder place it in its section; expiredDate is the
 * epoch-millis time after which the cached menu is stale.
 */
data class MoreMenuEntity(
    val id: Int = 0,
    val text: String? = null,
    val url: String? = null,
    val type: String? = null,
    val icon: String? = null,
    val popup: String? = null,
    val notification: Int? = null,
    val groupTitle: String? = null,
    val groupOrder: Int? = null,
    val expiredDate: Long? = null,
)
