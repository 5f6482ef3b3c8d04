package app.esim.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.cysatro.ui.CancelButtonContent
import app.cysatro.ui.DeleteButtonContent
import app.cysatro.ui.PackDeleteConfirmDialog
import app.cysatro.ui.PackHistoryHeaderRow
import app.cysatro.ui.SimCardCardContent
import app.esim.ESimData
import app.navigation.NavigationCallback
import app.ui.state.DashboardSimHistoryModel
import kotlinx.coroutines.CoroutineScope
import simcard.BundleHistoryBottomSheet

/**
 * One eSIM on the dashboard's travel SIM tab: its card (name, region, usage, ICCID, status,
 * expiry) with the actions its flags allow, install or top-up and delete, and under it the pack
 * history row when packs were bought on it. Install opens the SIM ([onViewClicked] with its SIM
 * id), top-up [action] with its ICCID.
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
    Column(modifier = layoutWeight ?: Modifier) {
        SimCardCardContent(
            simCard = esimData,
            context = context,
            gradientColors = arrayOf(
                0f to Color(0x33027AC3),
                0.4f to Color(0x1BFFFFFF),
                0.6f to Color(0x0DFFFFFF),
                1f to Color(0x3380D452),
            ),
            onInstall = { onViewClicked?.invoke(it.simId) },
            onRefresh = { onViewClicked?.invoke(it.simId) },
            onTopUp = { action?.invoke(it.iccId) },
            onDelete = onDeleteClicked,
        )
        if (esimData.hasPackHistory) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .clickable { onShowHistoryClicked(esimData) },
                shape = RoundedCornerShape(8.dp),
                color = MaterialTheme.colorScheme.background
            ) {
                PackHistoryHeaderRow(context)()
            }
        }
    }
}

/** The packs bought on an eSIM, in a bottom sheet; closing it calls onDismiss. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BundleSimHistory(
    sheetState: SheetState,
    scope: CoroutineScope,
    history: List<DashboardSimHistoryModel?>,
    onDismiss: () -> Unit,
) {
    BundleHistoryBottomSheet(sheetState, scope, history.mapNotNull { it?.bundle }, onDismiss)
}

/**
 * Asks before an eSIM is deleted: the pack delete confirmation (its ICCID, the warning and an
 * agreement checkbox); Delete is enabled once the agreement is ticked.
 */
@Composable
fun DeleteSimDialog(
    title: String,
    message: String,
    iccid: String,
    onOkClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    val agreed = remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = onCloseClick,
        text = { PackDeleteConfirmDialog(title, message, iccid, agreed)() },
        confirmButton = { TextButton(onClick = onOkClick, enabled = agreed.value) { with(DeleteButtonContent) { invoke() } } },
        dismissButton = { TextButton(onClick = onCloseClick) { with(CancelButtonContent) { invoke() } } },
    )
}
