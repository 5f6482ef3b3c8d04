package preferences

import android.content.Context

/**
 * The app's social sign-in settings: the Google credential request, reading the credential the
 * user picked, and the web sign-in page of a flavor.
 */
class AppPreferences(private val context: Context)
