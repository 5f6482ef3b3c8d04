package app.di

import android.util.Log

/** Loads the app theme of [appState] inside a coroutine. */
class GetAppThemeSuspend(@JvmField val appState: AppState) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Logged before the load so the call is visible even when it suspends or fails.
        Log.d("ZenroRiaAppState", "COROUTINE: getAppTheme")
        appState.getAppTheme()
    }
}
