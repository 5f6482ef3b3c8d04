/*
 * Gates the contact picker behind READ_CONTACTS, then shows a search field over a lazy list read
 * from the view model's uiState. The query lives in this composition, and every edit asks the view
 * model for a new list. A first effect, keyed on the grant, loads contacts once access is given. A
 * second effect, rerun on each status change, hands the refused flag and the permission to
 * ContactFlagSync; the button reads that flag to choose between asking again and opening settings.
 */
package app.contacts.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.melnerio.common.contacts.viewmodel.ContactListViewModel
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.DefaultButton
import com.melnerio.core_ui.theme.TopBar
import com.melnerio.core_ui.theme.defaultTextField
import com.melnerio.core_ui.theme.getComposePrefOrResString

/**
 * The phone's contacts, to pick the one whose number is recharged (ContactListDestination). The
 * contacts permission is asked for first (once refused, the button opens the app's settings
 * instead); typing filters the list by name or number; a contact
 * opens its numbers through [onContactSelected] with its lookup key.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ContactListScreen(
    onBack: () -> Unit,
    onContactSelected: (String) -> Unit,
    viewModel: ContactListViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val state by viewModel.uiState.collectAsState()
    val permission = rememberPermissionState(Manifest.permission.READ_CONTACTS)
    // remember keeps the query across recompositions but not across a configuration change.
    var query by remember { mutableStateOf("") }
    // Held as a MutableState object rather than a delegated var, so ContactFlagSync can be handed
    // it and write to it.
    val refused = remember { mutableStateOf(false) }
    BackHandler { onBack() }
    // Keyed on the granted boolean, so it reruns only when access flips; on a first grant the
    // query is still empty and the whole list loads.
    LaunchedEffect(permission.status.isGranted) {
        if (permission.status.isGranted) viewModel.getContacts(query)
    }
    LaunchedEffect(permission.status) { ContactFlagSync(refused, permission).run(this) }
    Column(modifier = Modifier.fillMaxSize()) {
        TopBar(
            title = getComposePrefOrResString("ONEAPP_CONTACTS_TITLE", R.string.ONEAPP_CONTACTS_TITLE, context),
            enableBackButton = true,
            navigateBack = onBack,
        )
        // Without the permission only the button is drawn; the return below skips the search field
        // and the list for this composition.
        if (!permission.status.isGranted) {
            DefaultButton(
                text = getComposePrefOrResString("ONEAPP_SEARCH_CONTACTS", R.string.ONEAPP_SEARCH_CONTACTS, context),
                modifier = Modifier.padding(16.dp),
                onClick = {
                    // True means the permission was already refused, so the app settings page is
                    // opened instead of asking again.
                    if (refused.value) {
                        context.startActivity(
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)),
                        )
                    } else {
                        // Once the dialog is answered the status changes, which reruns both
                        // effects.
                        permission.launchPermissionRequest()
                    }
                },
            )
            return@Column
        }
        // Every keystroke sends its own request: typing three letters asks for three lists, each
        // filtered by the text typed so far.
        defaultTextField(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            onValueChange = {
                query = it
                viewModel.getContacts(it)
            },
            value = query,
            placeholder = getComposePrefOrResString("ONEAPP_SEARCH_CONTACTS", R.string.ONEAPP_SEARCH_CONTACTS, context),
        )
        LazyColumn {
            // A contact with a null key is drawn but ignores taps, since let calls
            // onContactSelected only with a non-null key.
            items(state.contacts) { contact ->
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .clickable { contact.key?.let(onContactSelected) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                ) {
                    // A null name or number shows as an empty line.
                    Text(text = contact.name.orEmpty(), style = MaterialTheme.typography.bodyLarge)
                    Text(text = contact.formatedNumber.orEmpty(), style = MaterialTheme.typography.bodyMedium)
                }
                HorizontalDivider()
            }
        }
    }
}
