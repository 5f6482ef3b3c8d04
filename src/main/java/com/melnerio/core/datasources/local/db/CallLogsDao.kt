/*
 * Declares the reads and writes for call log rows and recent call rows. Inserts return a Long.
 * Deletes and updates work by entity, by id or by phone. Reads come back as plain lists, single
 * nullable rows or Flows.
 */
package com.melnerio.core.datasources.local.db

import androidx.room.Dao
import com.melnerio.core.datasources.local.entities.CallLogEntity
import com.melnerio.core.datasources.local.entities.CallLogsAndRecentCallsEntity
import com.melnerio.core.datasources.local.entities.RecentCallEntity
import kotlinx.coroutines.flow.Flow

/** The call log and its recent calls, in KcDatabase. */
@Dao
abstract class CallLogsDao {
    abstract fun insertCallLog(callLogEntity: CallLogEntity): Long
    abstract fun insertRecentCall(recentCallEntity: RecentCallEntity): Long
    abstract fun deleteCallLog(callLogEntity: CallLogEntity)
    abstract fun deleteRecentCall(recentCallEntity: RecentCallEntity)
    abstract fun updateCallLog(resultsEntity: CallLogEntity)
    abstract fun updateRecentCallById(recentCallEntity: RecentCallEntity)
    abstract fun deleteCallLogsById(recentCallId: Long)
    abstract fun deleteRecentCallsById(id: Long)
    abstract fun deleteRecentCalls()
    abstract fun deleteCallLogs()
    abstract fun updateCallLogByNumber(phone: String?, contactName: String?, contactId: String?)
    /**
     * Takes phone last, while updateCallLogByNumber takes it first. All three arguments are
     * nullable Strings, so a swapped order still compiles.
     */
    abstract fun updateRecentCall(contactName: String?, contactId: String?, phone: String?)
    /**
     * Both arguments are Long, id first and recentCallId second; swapping them still compiles.
     */
    abstract fun updateCallLogById(id: Long, recentCallId: Long)
    abstract fun recentCallList(): List<RecentCallEntity>
    abstract fun liveRecentCallList(): Flow<List<RecentCallEntity>>
    abstract fun liveCallLogsAndRecentCalls(): Flow<List<CallLogsAndRecentCallsEntity>>
    abstract fun getLastRecentCall(): RecentCallEntity?
    abstract fun getLastRecentCallLive(): Flow<RecentCallEntity?>
    abstract fun getCallLogsByCallId(id: Long): List<CallLogEntity>
    abstract fun callLogList(): List<CallLogEntity>
    abstract fun getCallLogByCallId(id: Long): CallLogEntity?
    abstract fun getCallLogsByCallIdLiveData(recentCallId: Long): Flow<List<CallLogEntity>>
    /**
     * Despite its name this returns a plain List, not a Flow; getCallLogsByCallIdLiveData is the
     * observable form.
     */
    abstract fun getCallLogsByCallIdLive(callId: Long): List<CallLogEntity>
}
