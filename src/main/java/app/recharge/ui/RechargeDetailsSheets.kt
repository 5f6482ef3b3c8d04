package app.recharge.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.melnerio.core.models.LastRecharge
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.DefaultBottomSheet
import com.melnerio.core_ui.theme.getComposePrefOrResString
import kotlinx.coroutines.CoroutineScope

/**
 * The dashboard's details of one last recharge: order, date, number, operator, country and amounts.
 * The action button (its text, or the sheet's dismissal) calls [onActionButtonClick]; [message],
 * when given, shows under the details.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RechargeDetailsSheet(
    sheetState: SheetState,
    scope: CoroutineScope,
    rechargeDetails: LastRecharge,
    onActionButtonClick: () -> Unit,
    actionButtonText: String?,
    message: String?,
) {
    val context = LocalContext.current
    DefaultBottomSheet(
        title = getComposePrefOrResString("ONEAPP_PRODUCTCARD_DETAILS_LABEL", R.string.ONEAPP_PRODUCTCARD_DETAILS_LABEL, context),
        sheetState = sheetState,
        scope = scope,
        onDismiss = onActionButtonClick,
    ) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            listOfNotNull(
                rechargeDetails.orderProductId?.let { "#$it" },
                rechargeDetails.dateFormatted ?: rechargeDetails.date,
                rechargeDetails.rechargedNumber ?: rechargeDetails.number,
                rechargeDetails.operatorName,
                rechargeDetails.country?.name ?: rechargeDetails.countryCode,
                rechargeDetails.received,
                rechargeDetails.totalFormatted ?: rechargeDetails.total,
            ).forEach { Text(it) }
            message?.let { Text(it) }
            actionButtonText?.let { Button(onClick = onActionButtonClick) { Text(it) } }
        }
    }
}
