/*
 * Clears the session first, then loads the dashboard on the IO dispatcher.
 */
package app.di

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AppState.initialLoad() {
    clearSession()
    withContext(Dispatchers.IO) { loadDashboard() }
}
