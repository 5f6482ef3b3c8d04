/*
 * Two no-argument handlers. InstallActionHandler records a start event and then branches on the
 * provider in uiState. On a case-insensitive match of the fixed provider name, it copies the eSIM
 * settings URL and opens the system SIM profile settings. Otherwise it launches serviceIntent
 * through the activity result launcher. CancelAutoTopUpClickHandler either hands the cancel URL to
 * the snackbar callback or reports an error. Both read their MutableState values when invoked, so
 * they act on the state current at that moment, not at construction.
 */
package product.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.melnerio.core_ui.R
import com.melnerio.library_mobile_sim.viewmodel.InstallationDetailsViewModel
import com.melnerio.topup_library.viewmodel.RechargeDetailViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

internal class InstallActionHandler(
    private val viewModel: InstallationDetailsViewModel,
    private val context: Context,
    private val launcher: ActivityResultLauncher<Intent>,
    private val serviceIntent: Intent,
    private val uiState: MutableState<InstallationDetailsState>
) : Function0<Unit> {
    override fun invoke() {
        viewModel.eventTracker.pushCustomEvent("start_installation")
        if (uiState.value.provider.equals(
                "google",
                ignoreCase = true
            )
        ) {
            // A null URL skips the copy, but the settings screen is still opened.
            uiState.value.esimSettingsUrl?.let { url ->
                copyToClipboard(
                    context,
                    url
                )
            }
            val intent = Intent("android.settings.MANAGE_ALL_SIM_PROFILES_SETTINGS")
            // This throws ActivityNotFoundException when no activity handles the action; the user
            // then gets a toast instead of a crash.
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    context,
                    "eSIM settings not available on this device",
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            // Any exception from launch is only logged, so nothing is shown to the user when the
            // start fails.
            try {
                launcher.launch(serviceIntent)
            } catch (e: Exception) {
                Log.d(
                    "installDetails",
                    "HomeScreenContent: error starting service - $e"
                )
            }
        }
    }
}

internal class CancelAutoTopUpClickHandler(
    private val cancelTopup: MutableState<Boolean>,
    private val showSnackbar: Function1<String, Unit>,
    private val viewModel: RechargeDetailViewModel,
    private val context: Context,
    private val rechargeDetailsUiState: MutableState<RechargeDetailUiState>
) : Function0<Unit> {
    override fun invoke() {
        if (cancelTopup.value) {
            // A null cancel URL is passed on as an empty string.
            showSnackbar.invoke(rechargeDetailsUiState.value.cancelAutoTopUpURL ?: "")
        } else {
            viewModel.showError(context.getString(R.string.ONEAPP_INTERNET_ERROR_MESSAGE))
        }
    }
}
