/*
 * Room fills recentCall from the row, then loads callLogList by matching recentCallId to
 * recent_call_id. When nothing matches, the list is empty.
 */
package com.melnerio.core.datasources.local.entities

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A recent call with every logged call that shares its id.
 */
class CallLogsAndRecentCallsEntity {
    @Embedded
    lateinit var recentCall: RecentCallEntity

    @Relation(parentColumn = "recent_call_id", entityColumn = "recentCallId")
    lateinit var callLogList: List<CallLogEntity>
}
