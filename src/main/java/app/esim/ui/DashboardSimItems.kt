package app.esim.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.esim.ESimData
import app.navigation.NavigationCallback
import app.ui.state.DashboardSimHistoryModel
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.DefaultBottomSheet
import com.melnerio.core_ui.theme.getComposePrefOrResString
import kotlinx.coroutines.CoroutineScope

/**
 * One eSIM on the dashboard's travel SIM tab: its name, country and status, and the actions its
 * flags allow (top up, install/view, history, delete).
 */
@Composable
fun ESimItem(
    esimData: ESimData,
    layoutWeight: Modifier?,
    isExpanded: Boolean,
    action: NavigationCallback?,
    onShowHistoryClicked: (ESimData) -> Unit,
    onViewClicked: NavigationCallback?,
    onDeleteClicked: (ESimData) -> Unit,
) {
    val context = LocalContext.current
    Card(modifier = (layoutWeight ?: Modifier).fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text(esimData.name)
            Text(esimData.country)
            Text(esimData.status)
            Row {
                if (esimData.showTopUp) TextButton(onClick = { action?.invoke(esimData.iccId) }) { Text(getComposePrefOrResString("ONEAPP_SIMCARD_TOPUPBTN_TEXT", R.string.ONEAPP_SIMCARD_TOPUPBTN_TEXT, context)) }
                if (esimData.showInstall) TextButton(onClick = { onViewClicked?.invoke(esimData.simId) }) { Text(getComposePrefOrResString("ONEAPP_SIMCARD_INSTALLBTN_TEXT", R.string.ONEAPP_SIMCARD_INSTALLBTN_TEXT, context)) }
                if (esimData.showPlans) TextButton(onClick = { onShowHistoryClicked(esimData) }) { Text(getComposePrefOrResString("ONEAPP_ESIMTOPUP_PACKHISTORYBTN_TITLE", R.string.ONEAPP_ESIMTOPUP_PACKHISTORYBTN_TITLE, context)) }
                if (esimData.showDelete) TextButton(onClick = { onDeleteClicked(esimData) }) { Text(getComposePrefOrResString("ONEAPP_DELETEDIALOG_DELETEBTN", R.string.ONEAPP_DELETEDIALOG_DELETEBTN, context)) }
            }
        }
    }
}

/** The bundles bought for an eSIM, in a bottom sheet. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BundleSimHistory(
    sheetState: SheetState,
    scope: CoroutineScope,
    history: List<DashboardSimHistoryModel?>,
    onDismiss: () -> Unit,
) {
    DefaultBottomSheet(sheetState = sheetState, scope = scope, onDismiss = onDismiss) {
        history.filterNotNull().forEach { Text(it.toString()) }
    }
}

/** Asks before an eSIM is deleted; without texts of its own the buttons read Delete and Cancel. */
@Composable
fun DeleteSimDialog(
    title: String,
    message: String,
    okText: String?,
    closeText: String?,
    onOkClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = onCloseClick,
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = { TextButton(onClick = onOkClick) { Text(okText ?: getComposePrefOrResString("ONEAPP_DELETEDIALOG_DELETEBTN", R.string.ONEAPP_DELETEDIALOG_DELETEBTN, context)) } },
        dismissButton = { TextButton(onClick = onCloseClick) { Text(closeText ?: getComposePrefOrResString("ONEAPP_DELETEDIALOG_CANCELBTN", R.string.ONEAPP_DELETEDIALOG_CANCELBTN, context)) } },
    )
}
