/*
 * Mutable record of one recent call, with its number, displayed form, contact name and id,
 * country, flag, call type, start date and a count.
 */
package com.melnerio.core.datasources.local.entities

data class RecentCallEntity(
    var recentCallId: Long = 0,
    var number: String? = null,
    var displayedNumber: String? = null,
    var name: String? = null,
    var contactId: String? = null,
    var country: String? = null,
    var flag: String? = null,
    var callType: Int = 0,
    var startDate: Long = 0,
    var count: Int = 0
)
