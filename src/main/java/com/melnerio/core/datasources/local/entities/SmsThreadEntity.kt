package com.melnerio.core.datasources.local.entities

/**
 * The conversation with one number, with its last message and when it came.
 */
data class SmsThreadEntity(
    val id: Long? = null,
    val number: String? = null,
    val name: String? = null,
    val lastDate: Long = 0,
    val lastSmsText: String? = null,
)
