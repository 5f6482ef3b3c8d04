package com.melnerio.core.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date formats the app logs with.
 */
class ManageDates {
    /** "yyyy MM dd HH:mm:ss.SSS" of now: year, month, day and time separated by spaces. */
    fun getLongTimeAndDate(): String =
        SimpleDateFormat("yyyy MM dd HH:mm:ss.SSS", Locale.US).format(Date())
}
