/*
 * Renders the contact list screen as an invokable class: invoke reads the UI state, the permission
 * grant and the request flag, builds remembered callbacks and hands them all to ContactListBody.
 * The drag callback writes the index offset and scroll offset into shared MutableStates, and the
 * same invoke reads them back to overlay a letter bubble. The bubble appears only after a drag has
 * set the index state to a non-null offset.
 */
package app.contacts.ui

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.contacts.helpers.ContactListHelper
import app.contacts.state.ContactListUiState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.melnerio.common.contacts.viewmodel.ContactListViewModel

@OptIn(ExperimentalPermissionsApi::class)
internal class ContactListContent(
    private val permissionState: PermissionState,
    private val requestPermissionState: MutableState<Boolean>,
    private val viewModel: ContactListViewModel,
    private val contactListHelper: ContactListHelper,
    private val appContext: Context,
    private val launcher: ActivityResultLauncher<String>,
    private val sectionHeight: Float,
    private val uiState: MutableState<ContactListUiState>,
    private val letterIndexState: MutableState<Float?>,
    private val scrollOffsetState: MutableState<Float>,
) {
    @Composable
    internal operator fun invoke(scope: BoxWithConstraintsScope) {
        val state = uiState.value
        val isGranted = permissionState.status.isGranted
        val requestPermission = requestPermissionState.value

        val getContacts = remember(viewModel) { viewModel::getContacts }
        val onRequestPermission = remember(appContext, launcher) {
            { ContactPermissions.request(requestPermissionState, appContext, launcher) }
        }
        // Created once with no keys; each drag event writes both MutableStates, which recomposes
        // this invoke so the bubble follows the finger.
        val onLetterDrag = remember {
            { offset: Float?, top: Float ->
                letterIndexState.value = offset
                scrollOffsetState.value = top
            }
        }

        ContactListBody(
            state,
            isGranted,
            requestPermission,
            getContacts,
            contactListHelper,
            onRequestPermission,
            onLetterDrag,
        )

        // Letter bubble shown while dragging along the alphabet index
        val value = letterIndexState.value
        if (value != null) {
            val letters = List(26) { "abcdefghijklmnopqrstuvwxyz"[it] }
            // Offset over section height picks the letter, clamped to a to z: height 20 and offset
            // 55 give 2.75, so 2, 'c'; offset 600 gives 30, so 25, 'z'; a negative offset gives
            // 'a'.
            val index = (value / sectionHeight).toInt().coerceIn(0, letters.size - 1)
            // The bubble's vertical position is the scroll offset plus the drag offset.
            LetterIndicator(scope.maxHeight, scrollOffsetState.value + value, letters[index])
        }
    }
}
