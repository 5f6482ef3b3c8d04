package com.melnerio.core.models

/**
 * A push message as the app shows and reports it. title and body are the text shown, url the page
 * opened on tap and data the raw payload; uuid, scheduleId, messageId and type go into the analytics
 * event. notificationIcon and notificationColor are resource ids the app sets before showing it.
 */
data class NotificationData(
    val title: String? = null,
    val body: String? = null,
    val url: String? = null,
    val data: String? = null,
    val type: String? = null,
    val uuid: String? = null,
    val scheduleId: String? = null,
    val messageId: String? = null,
    var notificationIcon: Int = 0,
    var notificationColor: Int = 0,
)
