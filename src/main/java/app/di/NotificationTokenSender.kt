/*
 * Passes the given token to the service's notification repository saveToken when send is awaited.
 */
package app.di

import com.melnerio.app_hm.MRFirebaseService

class NotificationTokenSender(
    private val service: MRFirebaseService,
    private val token: String,
) {
    suspend fun send() {
        service.notificationRepository.saveToken(token)
    }
}
