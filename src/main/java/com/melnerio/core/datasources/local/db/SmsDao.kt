/*
 * Room access to SMS messages and the per-number threads that group them. Single-row writes return
 * a Long or an Int, and delivery state can be updated by local id or by platform id. Pending
 * messages are fetched by a status string, either once or as a Flow.
 */
package com.melnerio.core.datasources.local.db

import androidx.room.Dao
import com.melnerio.core.datasources.local.entities.SmsEntity
import com.melnerio.core.datasources.local.entities.SmsThreadEntity
import kotlinx.coroutines.flow.Flow

/** SMS messages and their threads, in KcDatabase. */
@Dao
abstract class SmsDao {
    abstract fun insertSms(sms: SmsEntity): Long
    abstract fun insertSmsThread(thread: SmsThreadEntity): Long
    abstract fun updateSms(sms: SmsEntity)
    abstract fun updateSmsThread(thread: SmsThreadEntity): Int
    abstract fun updateSmsById(status: String?, message: String?, platformId: Long, id: Long)
    abstract fun updateSmsByPlatformId(status: String?, message: String?, platformId: Long)
    abstract fun updateThread(name: String?, lastSmsText: String?, lastDate: Long, threadId: Long): Int
    /**
     * Deletes by number return an Int count, so a caller can tell whether anything matched.
     */
    abstract fun deleteAllSmsByNumber(number: String?): Int
    abstract fun deleteAllSms()
    abstract fun deleteAllThreads()
    abstract fun deleteThreadByNumber(number: String?): Int
    abstract fun deleteSms(sms: SmsEntity): Int
    abstract fun deleteThread(thread: SmsThreadEntity): Int
    abstract fun getSmsByNumber(number: String?): List<SmsEntity>
    abstract fun getLiveSmsByNumber(number: String?): Flow<List<SmsEntity>>
    /**
     * Blocking and Flow forms of the same status lookup. The Flow form re-emits whenever the table
     * changes.
     */
    abstract fun getPendingSms(status: String?): List<SmsEntity>
    abstract fun getPendingSmsFlow(status: String?): Flow<List<SmsEntity>>
    abstract fun getSmsThreadByNumber(number: String?): SmsThreadEntity?
    abstract fun getAllSmsThreads(): List<SmsThreadEntity>
    abstract fun getLiveAllSmsThreads(): Flow<List<SmsThreadEntity>>
}
