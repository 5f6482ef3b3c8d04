package com.melnerio.core.models

/**
 * Stored push settings: whether notifications are on, the current push token and the one it
 * replaced (null when there was none).
 */
data class NotificationDataStoreResources(
    val notificationStatus: Boolean = true,
    val notificationToken: String = "",
    val oldNotificationToken: String? = null,
)
