package com.melnerio.core.datasources.local.entities

/**
 * One call in the log. recentCallId links it to the recent_calls row that groups calls to the
 * same number.
 */
data class CallLogEntity(
    var id: Long = 0,
    var recentCallId: Long = 0,
    var number: String? = null,
    var displayedNumber: String? = null,
    var name: String? = null,
    var contactId: String? = null,
    var country: String? = null,
    var flag: String? = null,
    var callType: Int = 0,
    var duration: Int = 0,
    var startDate: Long = 0,
    var count: Int = 0,
    var access_number: String? = null,
)
