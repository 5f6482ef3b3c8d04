/*
 * Takes a SIP log message from the work input and hands it to the call-log upload of the shared
 * utilities. Dependencies come from a Hilt entry point.
 */
package com.melnerio.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.melnerio.core.utils.CoreConstants
import com.melnerio.core.utils.Useful
import com.melnerio.core.utils.WriteLog
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * Uploads a call's SIP log, passed as the "pjsipLog_message" input, to the call-log store.
 */
class SipLogWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SipLogWorkerEntry {
        fun createWriteLog(): WriteLog
        fun getUseful(): Useful
    }

    override suspend fun doWork(): Result {
        // Without the input message, the work fails at once and is not retried.
        val message = inputData.getString(CoreConstants.PJSIP_LOG_MSG) ?: return Result.failure()
        val entryPoint = EntryPointAccessors.fromApplication(applicationContext, SipLogWorkerEntry::class.java)
        // Reached only when the input exists; if this call throws, doWork ends before the log line
        // and the success result.
        entryPoint.getUseful().firebaseUtils.saveCallLogs(message, javaClass = SipLogWorker::class.java)
        entryPoint.createWriteLog().log("SIP log uploaded", "SipLogWorker")
        return Result.success()
    }
}
