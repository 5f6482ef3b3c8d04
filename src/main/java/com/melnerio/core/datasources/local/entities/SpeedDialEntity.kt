package com.melnerio.core.datasources.local.entities

/**
 * A number stored under a speed-dial digit, with the call and SMS rates shown beside it.
 */
data class SpeedDialEntity(
    val id: Int = 0,
    val digit: String? = null,
    val name: String? = null,
    val number: String? = null,
    val displayedNumber: String? = null,
    val callRate: String? = null,
    val smsRate: String? = null,
    val flag: String? = null,
)
