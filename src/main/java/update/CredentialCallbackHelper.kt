/*
 * Creates a Play update manager for the activity and keeps it and the install listener in
 * AppUpdateHolder. It then asks the store for update info asynchronously. The update flow starts
 * only from the success callback, and only when an update is available and the wanted type is
 * allowed for it.
 */
package update

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import appupdate.AppUpdateHolder
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Starts Play's in-app update: registers the install listener and, when the store offers an update
 * of the wanted type (1 = immediate, else flexible), opens the update flow through the launcher.
 */
object CredentialCallbackHelper {
    fun initialize(
        context: Activity,
        listener: InstallStateUpdatedListener,
        isImmediate: Int,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
    ) {
        val manager = AppUpdateManagerFactory.create(context)
        // Both are stored in the shared holder, so each call to initialize replaces the manager
        // and listener from an earlier one.
        AppUpdateHolder.appUpdateManager = manager
        AppUpdateHolder.appUpdateInfo = listener
        manager.registerListener(listener)
        val type = if (isImmediate == 1) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
        // The info request is asynchronous and only a success listener is attached, so a failed
        // request does nothing.
        manager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(type)) {
                manager.startUpdateFlowForResult(info, launcher, AppUpdateOptions.newBuilder(type).build())
            }
        }
    }
}
