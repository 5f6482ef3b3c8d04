/*
 * Compose wrappers around the shared eSIM card and the pack history sheet. SimCard fixes the
 * card's gradient and routes install, refresh and top-up to one onClick. BundleHistoryBottomSheet
 * hosts the history in a modal sheet whose state and scope the caller owns.
 */
package simcard

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.cysatro.ui.EsimPackHistorySheet
import app.cysatro.ui.SimCardCardContent
import app.esim.ESimData
import app.esim.TopupBundle
import kotlinx.coroutines.CoroutineScope

/**
 * The card of one eSIM. On the top-up screen it is read-only (no buttons, no delete); elsewhere
 * each of its buttons reports the eSIM through onClick.
 */
@Composable
fun SimCard(sim: ESimData, isTopupScreen: Boolean, onClick: (ESimData) -> Unit) {
    // All three actions share onClick, so the caller learns which eSIM was involved but not which
    // button was pressed. The gradient stops sit at 0, 0.4, 0.6 and 1.
    SimCardCardContent(
        simCard = sim,
        context = LocalContext.current,
        gradientColors = arrayOf(
            0f to Color(0x33027AC3),
            0.4f to Color(0x1BFFFFFF),
            0.6f to Color(0x0DFFFFFF),
            1f to Color(0x3380D452),
        ),
        readOnly = isTopupScreen,
        onInstall = onClick,
        onRefresh = onClick,
        onTopUp = onClick,
    )
}

/** The packs bought on an eSIM, in a bottom sheet; closing it calls onDismiss. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BundleHistoryBottomSheet(
    sheetState: SheetState,
    scope: CoroutineScope,
    bundleHistory: List<TopupBundle>,
    onDismiss: () -> Unit,
) {
    // onDismissRequest fires on a tap outside, a swipe down or back. The same onDismiss is also
    // handed to the history content.
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        EsimPackHistorySheet(scope, sheetState, onDismiss, bundleHistory)(this)
    }
}
