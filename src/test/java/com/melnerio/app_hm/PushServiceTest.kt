/*
 * Exercises the app's messaging service directly: Robolectric builds it and the tests call its
 * callbacks. One test hands it a message and inspects the notification recorded by the shadow
 * notification manager, along with the intent inside its pending intent. One signs up a customer,
 * passes a new token and polls the test server until the token is registered for that email. One
 * flips the notifications switch in settings and checks that a push is posted only while the
 * switch is on.
 */
package com.melnerio.app_hm

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.melnerio.core.models.RequestGeneral
import com.melnerio.core.repositories.AuthenticationRepository
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.testing.AppScreenTest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushServiceTest : AppScreenTest() {

    /**
     * Each call builds a fresh service; create() runs its onCreate before any callback is invoked.
     */
    private fun service() = Robolectric.buildService(MRFirebaseService::class.java).create().get()

    @Test
    fun aPushShowsANotificationOpeningTheAppAtItsLink() {
        // The message carries only data entries: a title, a body and the link to open.
        val message = RemoteMessage(Bundle().apply {
            putString("title", "Top-up done")
            putString("body", "Your recharge was delivered")
            putString("url", "mobilerecharge://app/order/42")
        })
        service().onMessageReceived(message)

        val manager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails if the service posted no notification or more than one.
        val notification = shadowOf(manager).allNotifications.single()
        // savedIntent is the intent the notification's pending intent would fire when tapped.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivityMR::class.java.name, intent.component!!.className)
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("mobilerecharge://app/order/42", intent.dataString)
    }

    @Test
    fun aNewTokenIsRegisteredWithTheServerForTheSignedInCustomer() {
        val auth = component.authenticationRepository.get() as AuthenticationRepository
        runBlocking {
            // Waiting past Loading means the account exists before the token arrives.
            auth.createAccount(RequestGeneral("createCustomer", listOf("push@example.com", "secret1", "Ana", "Diaz", "USD", "0", "en", null, null, null, null))).first { it !is com.melnerio.core.repositories.Result.Loading }
        }
        service().onNewToken("device-token-1")

        val deadline = System.currentTimeMillis() + 5000
        // Polls for up to five seconds, because onNewToken returns before the server has the
        // token.
        while ("device-token-1" !in server.pushTokens("push@example.com") && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue(server.pushTokens("push@example.com").contains("device-token-1"))
    }

    @Test
    fun aPushShowsOnlyWhileNotificationsAreOn() {
        val dataStore = component.dataStoreRepository.get() as DataStoreRepositoryImpl
        val manager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        fun push(title: String) = service().onMessageReceived(RemoteMessage(Bundle().apply { putString("title", title) }))
        // Reads the stored notification status fresh on each call.
        fun notificationsOn() = runBlocking { dataStore.notificationDataStoreResources.first() }.notificationStatus

        launch("mobilerecharge://app/settings")
        waitForText("Notifications")
        // onNode needs exactly one toggleable node, here the notifications switch.
        compose.onNode(isToggleable()).performClick()
        // Waiting for the stored value means the service sees the new setting when the push
        // arrives.
        waitUntil("notifications off") { !notificationsOn() }
        push("Sale today")
        assertTrue(shadowOf(manager).allNotifications.isEmpty())

        compose.onNode(isToggleable()).performClick()
        waitUntil("notifications on") { notificationsOn() }
        push("Sale tomorrow")
        // Exactly one notification: the push sent while notifications were off left none.
        assertEquals(1, shadowOf(manager).allNotifications.size)
    }
}
