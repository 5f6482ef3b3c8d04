package app.settings.ui

/**
 * What the settings screen shows: push notifications on or off, the languages offered and the one
 * chosen, the onboarding switch (turning it off first raises onBoardOffRequested), the volume and
 * Wi-Fi-only choices, and the app information rows (also copied to the clipboard).
 */
data class SettingsState(
    val notificationStatus: Boolean = true,
    val languages: List<String> = emptyList(),
    val selectedLanguage: String = "",
    val onBoard: Boolean = false,
    val onBoardOffRequested: Boolean = false,
    val currentVolume: Int = 0,
    val isWifiOnlyEnable: Boolean = false,
    val appVersion: String = "",
    val buildNumber: String = "",
    val lastUpdate: String = "",
    val osVersion: String = "",
)
