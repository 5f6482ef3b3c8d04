package com.melnerio.core.datasources.local.entities

/**
 * One SMS. status and message carry the platform's delivery state; platformId is the id the
 * platform gave the message.
 */
data class SmsEntity(
    val id: Long? = null,
    val number: String? = null,
    val date: Long = 0,
    val smsText: String? = null,
    val status: String? = null,
    val message: String? = null,
    val platformId: Long = 0,
)
