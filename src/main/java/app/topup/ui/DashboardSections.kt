/*
 * Builds three Compose tab bodies for the dashboard: the mobile recharge list with its auto
 * top-ups, the gift card buy offer, and a sheet showing the app icon. Each composable only reads
 * what it is given (the uiState lists, a Context) and reports taps upward through callbacks, so
 * navigation stays with the caller. Every label goes through getComposePrefOrResString with a key
 * and a fallback resource. Both buy buttons call setProductType before the navigation callback and
 * pass the same product string to both.
 */
package app.topup.ui

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.NavigationCallback
import app.ui.state.DashboardUiState
import coil.compose.rememberAsyncImagePainter
import com.melnerio.core.models.LastRecharge
import com.melnerio.core.models.ScreenSection
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.NoProductsPurchased
import com.melnerio.core_ui.theme.getComposePrefOrResString

/**
 * The mobile recharge tab: the auto top-ups (each opening its recharge details), then the last recharges, each a card that opens its details and can be sent
 * again; with none, the empty state whose button opens the mobile recharge form.
 */
@Composable
fun RechargeProductsMObilePrepaid(
    sections: List<ScreenSection?>?,
    context: Context,
    uiState: DashboardUiState,
    resendClicked: (String) -> Unit,
    onRechargeDetailsClicked: (LastRecharge) -> Unit,
    onRechargeAgainClick: NavigationCallback?,
    setProductType: (String) -> Unit,
    onSubscriptionDetails: ((Any?) -> Unit)? = null,
) {
    // Spacing is 16dp between every child, so the auto top-up cards sit above either the empty
    // state or the header and recharge cards.
    Column(verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top)) {
        // The auto top-ups (subscriptions) come first, with their interval and next charge; each
        // opens the recharge details (its turning off) of the recharge that started it.
        uiState.mrHistoryList.forEach { subscription ->
            val orderId = uiState.mrRechargeList.firstOrNull { it.customerSubscriptionId == subscription.subscriptionId }?.orderProductId
            // The order id comes from the first recharge whose customerSubscriptionId equals this
            // subscription's id; for subscription "s1" and recharges [A(sub null), B(sub "s1",
            // order "77")] it is "77". With no match, or a null orderProductId, the card is not
            // clickable.
            Card(modifier = Modifier.fillMaxWidth().clickable(enabled = orderId != null) { onSubscriptionDetails?.invoke(orderId) }) {
                Column(Modifier.padding(16.dp)) {
                    Text(getComposePrefOrResString("ONEAPP_AUTO_TOPUP_LABEL", R.string.ONEAPP_AUTO_TOPUP_LABEL, context))
                    // listOfNotNull drops missing fields before joining, so a null nickname gives
                    // "Telcel · 185.00" instead of a leading separator, and all nulls give an
                    // empty line.
                    Text(listOfNotNull(subscription.nickname, subscription.operatorName, subscription.localAmount).joinToString(" · "))
                    Text(listOfNotNull(subscription.billingInterval, subscription.nextBillingDate, subscription.status).joinToString(" · "))
                }
            }
        }
        // Only the recharge list is checked. Auto top-up cards still show when it is empty, but
        // then none of them finds an order id, so all of them are disabled.
        if (uiState.mrRechargeList.isEmpty()) {
            // With a null onRechargeAgainClick, the button only sets the product type.
            NoProductsPurchased(
                titleText = getComposePrefOrResString("ONEAPP_LAST_RECHARGES_NO_ORDERS_MR", R.string.ONEAPP_LAST_RECHARGES_NO_ORDERS_MR, context),
                subtitleText = getComposePrefOrResString("ONEAPP_LAST_RECHARGES_DESCRIPTION_MR", R.string.ONEAPP_LAST_RECHARGES_DESCRIPTION_MR, context),
                buyButtonText = getComposePrefOrResString("ONEAPP_LAST_RECHARGES_BUY_BTN_MR", R.string.ONEAPP_LAST_RECHARGES_BUY_BTN_MR, context),
                imagePainter = null,
                titleAlignment = null,
                onClick = {
                    setProductType("mobile_recharge")
                    onRechargeAgainClick?.invoke("mobile_recharge")
                },
            )
        } else {
            // The header shows only when there is at least one recharge.
            Text(
                text = getComposePrefOrResString("ONEAPP_DASHBOARD_TITLE_MR", R.string.ONEAPP_DASHBOARD_TITLE_MR, context),
                color = MaterialTheme.colorScheme.onBackground,
                style = TextStyle(fontSize = 20.sp, lineHeight = 28.sp, fontWeight = FontWeight.Bold),
            )
            // There is one card per recharge, in list order, and a tap anywhere on the card hands
            // over the whole LastRecharge.
            uiState.mrRechargeList.forEach { recharge ->
                Card(modifier = Modifier.fillMaxWidth().clickable { onRechargeDetailsClicked(recharge) }) {
                    Column(Modifier.padding(16.dp)) {
                        // The title falls back from nickname to rechargedNumber to number, and to
                        // an empty string if all three are null.
                        Text(recharge.nickname ?: recharge.rechargedNumber ?: recharge.number.orEmpty())
                        // The preformatted total is preferred over the raw one; if both are null,
                        // only the operator name shows.
                        Text(listOfNotNull(recharge.operatorName, recharge.totalFormatted ?: recharge.total).joinToString(" · "))
                        // The resend button appears only for recharges with an order product id,
                        // and that id is what resendClicked receives.
                        recharge.orderProductId?.let { id ->
                            TextButton(onClick = {
                                setProductType("mobile_recharge")
                                resendClicked(id)
                            }) {
                                Text(getComposePrefOrResString("ONEAPP_RESEND_RECHARGE_LABEL", R.string.ONEAPP_RESEND_RECHARGE_LABEL, context))
                            }
                        }
                    }
                }
            }
        }
    }
}

/** The gift card tab: the landing page's offer to buy a gift card, which opens the gift card form. */
@Composable
fun DashboardGiftCards(
    sections: List<ScreenSection?>?,
    setProductType: (String) -> Unit,
    onRechargeAgainClick: NavigationCallback?,
) {
    // The Context is read from the composition here, while the mobile tab takes it as a parameter.
    val context = androidx.compose.ui.platform.LocalContext.current
    // The offer shows every time, whatever the account has bought, and its button sends
    // "gift_card" to both callbacks.
    NoProductsPurchased(
        titleText = getComposePrefOrResString("ONEAPP_TAB_TITLE_GC", R.string.ONEAPP_TAB_TITLE_GC, context),
        subtitleText = getComposePrefOrResString("ONEAPP_LAST_RECHARGES_DESCRIPTION_GC", R.string.ONEAPP_LAST_RECHARGES_DESCRIPTION_GC, context),
        buyButtonText = getComposePrefOrResString("ONEAPP_LAST_RECHARGES_BUY_BTN_GC", R.string.ONEAPP_LAST_RECHARGES_BUY_BTN_GC, context),
        imagePainter = null,
        titleAlignment = null,
        onClick = {
            setProductType("gift_card")
            onRechargeAgainClick?.invoke("gift_card")
        },
    )
}

/** The sheet that shows the app's icon (unified app notice); its button closes it. */
@Composable
fun ApplicationIconContent(appIcon: Drawable?, onClose: (Context) -> Unit, context: Context) {
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The Drawable is passed straight to Coil as the image model.
        Image(painter = rememberAsyncImagePainter(appIcon), contentDescription = "")
        // The label is the platform's OK string, and onClose receives the same Context the
        // composable was given.
        Button(onClick = { onClose(context) }) { Text(context.getString(android.R.string.ok)) }
    }
}
