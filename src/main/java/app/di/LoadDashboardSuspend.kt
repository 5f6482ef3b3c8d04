package app.di

import com.melnerio.core.repositories.AppDashboardRepository
import kotlinx.coroutines.CoroutineScope

/** Reloads the dashboard through the repository of [appState] inside a coroutine. */
class LoadDashboardSuspend(@JvmField val appState: AppState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository: AppDashboardRepository = appState.appDashboardRepository
        // True is passed on every call from this coroutine.
        repository.load(true)
    }
}
