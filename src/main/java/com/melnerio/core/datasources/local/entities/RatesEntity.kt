/*
 * Call and SMS rate strings for one number; both rates default to null.
 */
package com.melnerio.core.datasources.local.entities

data class RatesEntity(
    var number: String = "",
    var callRate: String? = null,
    var smsRate: String? = null,
    var lastUpdate: Long = 0
)
