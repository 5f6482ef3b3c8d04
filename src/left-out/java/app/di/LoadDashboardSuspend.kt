package app.di

import com.melnerio.core.repositories.AppDashboardRepository

/** Reloads the dashboard through the repository of [appState] inside a coroutine. */
class LoadDashboardSuspend(@JvmField val appState: AppState) : suspend (Sa.z_2) -> Unit {
    override suspend fun invoke(scope: Sa.z_2) {
        val repository: AppDashboardRepository = appState.appDashboardRepository
        // True is passed on every call from this coroutine.
        repository.load(true)
    }
}
