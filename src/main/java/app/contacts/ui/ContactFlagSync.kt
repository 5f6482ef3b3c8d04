/*
 * Each call to run overwrites the shared Boolean state with the permission's current rationale
 * flag, so the flag is only as fresh as the last call.
 */
package app.contacts.ui

import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.shouldShowRationale
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalPermissionsApi::class)
internal class ContactFlagSync(
    private val booleanState: MutableState<Boolean>,
    private val permissionState: PermissionState,
) {
    // Mirrors the permission's rationale flag into the compose state.
    suspend fun run(scope: CoroutineScope) {
        booleanState.value = permissionState.status.shouldShowRationale
    }
}
