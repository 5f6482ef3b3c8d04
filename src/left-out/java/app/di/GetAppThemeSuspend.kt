package app.di

import android.util.Log

/** Loads the app theme of [appState] inside a coroutine. */
class GetAppThemeSuspend(@JvmField val appState: AppState) : suspend (Sa.z_2) -> Unit {
    override suspend fun invoke(scope: Sa.z_2) {
        // Logged before the load so the call is visible even when it suspends or fails.
        Log.d("ZenroRiaAppState", "COROUTINE: getAppTheme")
        appState.getAppTheme()
    }
}
