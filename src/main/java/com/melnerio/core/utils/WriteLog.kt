/*
 * Passes text to Logcat unchanged, with log at debug level and errorLog at error level, while
 * logApi chooses its level by whether an error body is present.
 */
package com.melnerio.core.utils

import android.content.Context
import android.util.Log
import okhttp3.ResponseBody

/**
 * The app's log: messages go to Logcat under their tag; API calls are logged with their status
 * and, when the call failed, the error body the server sent.
 */
class WriteLog(private val context: Context) {

    fun log(message: String, tag: String) {
        Log.d(tag, message)
    }

    fun errorLog(message: String, tag: String) {
        Log.e(tag, message)
    }

    fun logApi(method: String, code: String, errorBody: ResponseBody?) {
        if (errorBody == null) {
            // A null body is treated as success, so a call logs at debug level as e.g. "GET: 200".
            Log.d("API", "$method: $code")
        } else {
            // ResponseBody.string() reads the body to the end and closes it, so the caller can't
            // read this body again afterwards.
            Log.e("API", "$method: $code ${errorBody.string()}")
        }
    }
}
