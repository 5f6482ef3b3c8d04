/*
 * Bridges Play's install state listener to the activity's stored preferences: each reported status
 * is written in a coroutine of the activity's lifecycle.
 */
package handlers

import androidx.lifecycle.lifecycleScope
import app.di.ActivityPreferenceWriter
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.melnerio.app_hm.MainActivityMR
import kotlinx.coroutines.launch

/** Stores each install status Play reports, so InAppUpdateStatusCollector can act on it. */
class UpdateStateHandler(private val activity: MainActivityMR) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        // Tied to lifecycleScope, so a write still running when the activity is destroyed is
        // cancelled.
        activity.lifecycleScope.launch { ActivityPreferenceWriter(activity, state.installStatus()).write() }
    }
}
