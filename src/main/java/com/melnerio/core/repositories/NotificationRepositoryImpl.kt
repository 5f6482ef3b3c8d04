/*
 * Keeps the device's push token in the data store and registers it through the same account
 * endpoint that login uses, with the method "registerDevice". saveToken remembers the previous
 * token when it changes and then calls registerDevice. registerDevice does nothing until a token
 * exists and the session is valid, so a token saved before sign-in is only sent when
 * registerDevice runs again afterwards. Incoming messages become NotificationData, with the
 * notification part preferred over the data keys, and are posted on a channel chosen by the app
 * flavor.
 */
package com.melnerio.core.repositories

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.melnerio.core.datasources.remote.sources.RemoteDataSource
import com.melnerio.core.models.NotificationData
import com.melnerio.core.models.RequestGeneral
import com.melnerio.core.utils.CoreConstants
import com.melnerio.core.utils.Useful
import com.melnerio.core.utils.WriteLog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class NotificationRepositoryImpl(
    private val remoteDataSource: RemoteDataSource,
    private val dataStore: DataStoreRepositoryImpl,
    private val useful: Useful,
    private val writeLog: WriteLog,
) : NotificationRepository {

    private val TAG = "NotificationRepositoryImpl"

    override suspend fun saveToken(token: String) {
        val oldToken = dataStore.get(DataStoreRepositoryImpl.PreferencesKeys.notificationToken, "").first()
        // The previous token is kept only if there was one and it differs. A first token keeps
        // nothing; replacing "abc" with "def" keeps "abc".
        if (oldToken.isNotEmpty() && oldToken != token) {
            dataStore.save(DataStoreRepositoryImpl.PreferencesKeys.oldNotificationToken, oldToken)
        }
        dataStore.save(DataStoreRepositoryImpl.PreferencesKeys.notificationToken, token)
        // Registration follows every save, even when the token did not change.
        registerDevice()
    }

    override suspend fun registerDevice() {
        val token = dataStore.get(DataStoreRepositoryImpl.PreferencesKeys.notificationToken, "").first()
        // With no token or no valid session it returns without a request, so nothing is logged
        // either.
        if (token.isEmpty() || !dataStore.isValidSession().first()) return
        try {
            // The request's parameters are the token and the platform name. Only the returned
            // status is logged, and failures never reach the caller.
            val response = remoteDataSource.account(RequestGeneral("registerDevice", listOf(token, "android")))
            writeLog.log("registerDevice: ${response.body()?.status}", TAG)
        } catch (e: Exception) {
            writeLog.errorLog("registerDevice failed: ${e.message}", TAG)
        }
    }

    /** The title, body and link of a push, from its notification part or its data keys. */
    override fun buildNotificationData(remoteMessage: RemoteMessage): NotificationData {
        val data = remoteMessage.data
        // The notification part's title and body win over the data keys, messageId falls back to
        // the data key when Firebase gives none, and type is always "display".
        return NotificationData(
            title = remoteMessage.notification?.title ?: data[CoreConstants.NOTIFICATION_TITLE],
            body = remoteMessage.notification?.body ?: data[CoreConstants.NOTIFICATION_BODY],
            url = data[CoreConstants.NOTIFICATION_URL],
            data = data[CoreConstants.NOTIFICATION_DATA],
            type = "display",
            uuid = data[CoreConstants.UUID],
            scheduleId = data[CoreConstants.SCHEDULE_ID],
            messageId = remoteMessage.messageId ?: data[CoreConstants.MESSAGE_ID],
        )
    }

    /**
     * Posts the notification on the flavor's channel; tapping it sends [pendingIntent]. Nothing
     * shows while notifications are switched off in Settings.
     */
    override fun showNotification(data: NotificationData, context: Context, flavor: String, pendingIntent: PendingIntent) {
        // runBlocking blocks the calling thread until the stored setting is read; the first
        // component of the pair is the on/off switch.
        if (!runBlocking { dataStore.getNotificationDataStoreResources().first().first }) return
        // Any flavor not listed falls through to the mobile recharge channel.
        val channelId = when (flavor) {
            CoreConstants.ZENRORIA_FLAVOR -> CoreConstants.ZENRORIA_NOTIFICATION_CHANNEL_ID
            CoreConstants.TOPUP_FLAVOR -> CoreConstants.TOPUP_NOTIFICATION_CHANNEL_ID
            CoreConstants.HABLACUBA_FLAVOR -> CoreConstants.HABLACUBA_NOTIFICATION_CHANNEL_ID
            CoreConstants.HABLAMEXICO_FLAVOR -> CoreConstants.HABLAMEXICO_NOTIFICATION_CHANNEL_ID
            CoreConstants.MELNERIO_FLAVOR -> CoreConstants.MELNERIO_NOTIFICATION_CHANNEL_ID
            else -> CoreConstants.MOBILERECHARGE_NOTIFICATION_CHANNEL_ID
        }
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel with an existing id does not reset the user's settings for it, so
        // this runs on every post. The id also serves as the channel's visible name.
        manager.createNotificationChannel(NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT))
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(data.notificationIcon)
            .setColor(context.getColor(data.notificationColor))
            .setContentTitle(data.title)
            .setContentText(data.body)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        // The id comes from messageId, else url, else title, so a second push with the same value
        // replaces the one shown. When all three are null, the hash is 0.
        manager.notify((data.messageId ?: data.url ?: data.title).hashCode(), notification)
        // The analytics event is sent only after posting, so a push blocked by the setting is not
        // logged.
        useful.firebaseUtils.notificationEvent(data)
    }
}
