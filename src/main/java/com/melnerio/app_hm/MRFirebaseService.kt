/*
 * Turns each incoming push message into a shown notification that opens MainActivityMR, and passes
 * refreshed push tokens on to NotificationTokenSender. For a message, the repository builds the
 * notification data, the service sets its icon and colour, wraps a view intent carrying the
 * message's url in a pending intent, and hands both back to the repository with the app flavor
 * type.
 */
package com.melnerio.app_hm

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.melnerio.core.repositories.NotificationRepository
import com.melnerio.core.utils.Useful
import app.di.GeneratedMessagingService
import app.di.NotificationTokenSender
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MRFirebaseService : GeneratedMessagingService() {

    @Inject
    lateinit var notificationRepository: NotificationRepository

    @Inject
    lateinit var useful: Useful

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("MRFirebaseService", "onMessageReceived: Called")
        val data = notificationRepository.buildNotificationData(remoteMessage)
        data.notificationIcon = com.melnerio.core_ui.R.drawable.hablacuba_notification
        data.notificationColor = R.color.colorPrimary

        val intent = Intent(this, MainActivityMR::class.java).apply {
            action = Intent.ACTION_VIEW
            // A message without a url leaves the intent with no data, so MainActivityMR reads a
            // null data string and opens no link.
            setData(data.url?.let { Uri.parse(it) })
            // If MainActivityMR is already on top, this flag pair delivers the tap to it through
            // onNewIntent instead of starting a second copy.
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
        }

        // With request code 0, taps with the same url share one PendingIntent, which
        // FLAG_UPDATE_CURRENT refreshes; a different url makes a separate one.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        notificationRepository.showNotification(
            data,
            applicationContext,
            useful.appFlavorType,
            pendingIntent
        )

        remoteMessage.notification?.let {
            Log.d("MRFirebaseService", "Message Notification Body: ${it.body}")
        }
    }

    override fun onNewToken(token: String) {
        Log.d("MRFirebaseService", "Refreshed token: $token")

        // The token is sent on an IO coroutine, off the main thread this callback runs on.
        CoroutineScope(Dispatchers.IO).launch {
            NotificationTokenSender(this@MRFirebaseService, token).send()
        }
    }
}
