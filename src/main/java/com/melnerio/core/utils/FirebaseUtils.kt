package com.melnerio.core.utils

import retrofit2.Response
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance

import com.google.firebase.database.FirebaseDatabase
import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.metrics.Trace
import com.melnerio.core.models.NotificationData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.gson.Gson

/**
 * Wraps Crashlytics, Analytics, Performance and Realtime Database behind one object built from a
 * Context; Analytics is bound to that context in init.
 */
class FirebaseUtils(val context: Context) {
    private val firebaseCrashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
    private val fireBaseAnalytics: FirebaseAnalytics
    /**
     * Running traces keyed by name; startTracing stores a trace and stopTracing stops and removes
     * it, and starting a name again replaces the stored trace.
     */
    private val traces = HashMap<String, Trace>()

    init {
        fireBaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    /**
     * debug, error and info differ only in the priority they hand to prepareLog.
     */
    fun debug(vararg paramsMessage: Any?, tag: String = "dbg", javaClass: Class<*>? = null) {
        prepareLog(paramsMessage, tag, Log.DEBUG, javaClass)
    }

    fun error(vararg paramsMessage: Any?, tag: String = "dbg", javaClass: Class<*>? = null) {
        prepareLog(paramsMessage, tag, Log.ERROR, javaClass)
    }

    fun info(vararg paramsMessage: Any?, tag: String = "dbg", javaClass: Class<*>? = null) {
        prepareLog(paramsMessage, tag, Log.INFO, javaClass)
    }


    /**
     * Builds two texts from the arguments: msgFinal for Logcat, which includes exception stack
     * traces, and msgHTML for Crashlytics, which leaves exceptions out.
     */
    private fun prepareLog(
        paramsMessage: Array<out Any?>,
        tag: String,
        priority: Int,
        classObject: Class<*>?
    ) {
        var msgFinal = ""
        var msgHTML = ""
        var exception: Throwable? = null
        paramsMessage.forEach { msg ->
            if (msg != null) {
                // Instances of Kotlin data classes are serialized to JSON with Gson; everything
                // else uses its toString.
                if (msg::class.isData) {
                    val json = "${Gson().toJson(msg)} "
                    msgFinal = "$msgFinal$json"
                    msgHTML += json
                } else if (msg is Exception) {
                    msgFinal = "$msgFinal${Log.getStackTraceString(msg)} \n"
                    exception = msg
                } else {
                    msgHTML += "$msg "
                    msgFinal = "$msgFinal$msg "
                }
            } else {
                msgFinal += "null "
                msgHTML += "null "
            }
        }
        val sharedPrefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
        val customerId = sharedPrefs.getString("customer_id", "-")
        val storeId = sharedPrefs.getString("store_id", "-")
        // For example, store_id 12 and customer_id 7 give "S12C7"; with neither stored it is
        // "S-C-".
        val userId = "S${storeId}C${customerId}"
        // If every argument was an Exception, msgHTML stays empty and nothing is logged, not even
        // to Logcat; error(Exception("x")) alone produces no output.
        if (msgHTML.isNotEmpty()) {
            val tagClass: String? = if (classObject != null) {
                classObject.simpleName
            } else {
                // Without an explicit class, the tag comes from the top activity of the first app
                // task; it is null if the app has no tasks.
                val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                am.appTasks.firstOrNull()?.taskInfo?.topActivity?.shortClassName
            }
            // DEBUG gets an empty marker and INFO and ERROR each get their own.
            val strType = when (priority) {
                Log.INFO -> "\uD83D\uDD38"
                Log.ERROR -> "\uD83D\uDD3A"
                else -> ""
            }
            // With the default tag and class MainActivity the Logcat tag is "dbg_[MainActivity]";
            // a null class name yields "dbg_[null]".
            when (priority) {
                Log.DEBUG -> Log.d("${tag}_[$tagClass]", msgFinal)
                Log.INFO -> Log.i("${tag}_[$tagClass]", msgFinal)
                Log.ERROR -> Log.e("${tag}_[$tagClass]", msgFinal)
            }
            firebaseCrashlytics.setUserId(userId)
            firebaseCrashlytics.log("[$tagClass] $strType $msgHTML")
            // Exceptions reach recordException only at ERROR priority; at other levels only their
            // absence from msgHTML shows.
            if (priority == Log.ERROR && exception != null)
                // The !! is needed because exception is a var captured by the forEach lambda, so
                // it cannot be smart-cast.
                firebaseCrashlytics.recordException(exception!!)
        }
    }

    fun logEvent(eventName: String, params: Bundle? = null) {
        // Empty event names are dropped.
        if (eventName.isNotEmpty())
            fireBaseAnalytics.logEvent(eventName, params)
    }

    fun logScreen(screenName: String, screenClass: String) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        fireBaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    fun notificationEvent(notificationData: NotificationData) {
        // Any type other than the three listed, including null, is reported as
        // NotificationGeneral.
        val eventName: String = when (notificationData.type) {
            "click" -> "NotificationClicked"
            "display" -> "NotificationDisplayed"
            "closed" -> "NotificationClosed"
            else -> "NotificationGeneral"
        }
        val bundle = Bundle()
        bundle.putString("uuid", notificationData.uuid)
        bundle.putString("scheduleId", notificationData.scheduleId)
        bundle.putString("messageId", notificationData.messageId)
        bundle.putString("data", notificationData.data)
        logEvent(eventName, bundle)
    }

    fun requestError(method: String, response: Response<*>?, javaClass: Class<*>?) {
        // The trailing Exception makes error record this failure in Crashlytics; a null response
        // shows as "code = null" and "message = null".
        error(
            "Response is not successful for api = $method", "code = ${response?.code()}",
            "message = ${response?.message()}", Exception("Error for api $method"),
            javaClass = javaClass
        )
    }

    /**
     * Stores the call log lines in the database under the current date and time,
     * then logs them as info.
     */
    fun saveCallLogs(vararg paramsMessage: String, javaClass: Class<*>? = null) {
        // The write runs on the IO dispatcher while the info call below runs at once, so the log
        // line can appear before the database write.
        CoroutineScope(Dispatchers.IO).launch {
            val message = ArrayList<String>()
            for (p in paramsMessage) {
                message.add(p)
            }
            val currentTimeStamp = FirebaseDatabase.getInstance().getReference()
            // Splits the date text on whitespace and drops trailing empty parts; at least four
            // parts are required or the indexing below throws inside the coroutine.
            val dateParts = ManageDates().getLongTimeAndDate().split("\\s".toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray()
            val year = dateParts[0]
            val month = dateParts[1]
            val day = dateParts[2]
            val time = dateParts[3]
            // setValue replaces whatever sits at that year/month/day/time path, so two calls with
            // the same time text keep only the later list.
            currentTimeStamp.child("Android_Dialer").child("pjSIP_log")
                .child(year).child(month).child(day).child(time).setValue(message)
        }
        // The list is passed as one argument, so it is logged by its toString, for example "[a,
        // b]".
        info("Call Log:", paramsMessage.toList(), javaClass = javaClass)
    }

    fun startTracing(name: String) {
        val trace: Trace = FirebasePerformance.getInstance().newTrace(name)
        trace.start()
        traces[name] = trace
    }

    fun stopTracing(name: String) {
        // An unknown name yields null, so the stop is skipped and the remove has no effect.
        val trace = traces[name]
        trace?.stop()
        traces.remove(name)
    }
}
