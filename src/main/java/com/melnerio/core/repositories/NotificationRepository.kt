/*
 * Covers two sides: the push token, which is kept in the data store and sent to the server, and
 * the display, which turns a Firebase RemoteMessage into NotificationData and posts it.
 */
package com.melnerio.core.repositories

import android.app.PendingIntent
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.melnerio.core.models.NotificationData

/** Push notifications: the device's push token on the server, and the notifications shown. */
interface NotificationRepository {
    /** Keeps a new push token and registers it with the server for the signed-in account. */
    suspend fun saveToken(token: String)

    /** Registers the stored push token with the server for the signed-in account. */
    suspend fun registerDevice()

    fun buildNotificationData(remoteMessage: RemoteMessage): NotificationData

    /**
     * flavor picks the channel, and the data's messageId, url or title picks the notification id.
     */
    fun showNotification(data: NotificationData, context: Context, flavor: String, pendingIntent: PendingIntent)
}
