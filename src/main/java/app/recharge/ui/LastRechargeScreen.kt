/*
 * Renders the details of one past recharge as a composable function object. The class holds the
 * recharge, an icon resource id, a context, two click callbacks and a shared boolean state, and
 * invoke() lays them out in one Column. The top part shows the icon and the recharged number, then
 * a line with nickname, country and operator, then label-value rows for the date, the amounts and
 * a resend link. A null or non-null customerSubscriptionId selects both the enabled or disabled
 * wording and the lower block: subscription settings with a switch and a save button, or an
 * activation card. The switch writes into autoTopUpState, which the caller supplies, and any
 * saving happens only in onSaveClick.
 */
package app.recharge.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnerio.core.models.LastRecharge
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.DefaultButton
import com.melnerio.core_ui.theme.getComposePrefOrResString
import kotlin.jvm.internal.Ref

class LastRechargeScreen(
    val lastRecharge: LastRecharge,
    val valueRef: Ref.IntRef,
    val context: Context,
    val onResendClick: () -> Unit,
    val onSaveClick: () -> Unit,
    val autoTopUpState: MutableState<Boolean>
) : @Composable () -> Unit {

    /**
     * Each value Text reads lastRecharge directly during composition. Nullable string fields fall
     * back to an empty string through the elvis operator, so a missing value leaves its label in
     * place with a blank value beside it.
     */
    @Composable
    override fun invoke() {
        // spacedBy puts a 4 dp gap between every pair of children, including around each Spacer. A
        // 20 dp Spacer therefore separates two groups by 4 + 20 + 4 = 28 dp.
        Column(
            modifier = Modifier.padding(
                horizontal = 25.dp,
                vertical = 15.dp
            ),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Top)
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start)) {
                // The drawable id is read from valueRef.element at composition time. IntRef is a
                // plain holder, not Compose state, so changing element later does not redraw the
                // image by itself; the new id is used only on the next recomposition or call to
                // invoke.
                Image(
                    painter = painterResource(valueRef.element),
                    contentDescription = "",
                    modifier = Modifier
                        .width(36.dp)
                        .height(24.dp)
                )
                // A null rechargedNumber still emits this Text with an empty string, so the row
                // keeps its 28 sp line height next to the icon.
                Text(
                    text = lastRecharge.rechargedNumber ?: "",
                    style = TextStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 28.sp
                    )
                )
            }
            // The 45 dp start padding places this line roughly under the number. The image is 36
            // dp wide and the row gap is 8 dp, so the number starts at 44 dp and these texts start
            // 1 dp further right.
            Row(
                modifier = Modifier.padding(start = 45.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start)
            ) {
                // Without a nickname nothing is emitted here, so country becomes the first item
                // and no empty 8 dp slot is left in front of it.
                lastRecharge.nickname?.let { nick ->
                    Text(
                        text = nick.toString(),
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 20.sp
                        )
                    )
                }
                Text(
                    text = lastRecharge.country?.name.toString(),
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 20.sp
                    )
                )
                Text(
                    text = lastRecharge.operatorName.toString(),
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 20.sp
                    )
                )
            }
            Spacer(
                modifier = Modifier.height(20.dp)
            )
            Row {
                // Each label is fetched through getComposePrefOrResString with a key string and an
                // R.string id of the same name, plus the context, and every other label row here
                // follows that pattern. The fixed 140 dp label width makes every value in these
                // rows start at the same x position, which gives the screen its two-column look.
                Text(
                    text = getComposePrefOrResString(
                        "ONEAPP_LAST_RECHARGED_LABEL",
                        R.string.ONEAPP_LAST_RECHARGED_LABEL,
                        context
                    ),
                    modifier = Modifier.width(140.dp),
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 24.sp
                    )
                )
                // The date is shown exactly as stored on lastRecharge, with no parsing or
                // formatting here.
                Text(
                    text = lastRecharge.date ?: "",
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 24.sp
                    )
                )
            }
            Row {
                Text(
                    text = getComposePrefOrResString(
                        "ONEAPP_AMOUNT_SENT_LABEL",
                        R.string.ONEAPP_AMOUNT_SENT_LABEL,
                        context
                    ),
                    modifier = Modifier.width(140.dp),
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 24.sp
                    )
                )
                // totalFormatted appears again in the subscription block, in bold there and in
                // normal weight here.
                Text(
                    text = lastRecharge.totalFormatted ?: "",
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 24.sp
                    )
                )
            }
            Row {
                Text(
                    text = getComposePrefOrResString(
                        "ONEAPP_AMOUNT_RECEIVED_LABEL",
                        R.string.ONEAPP_AMOUNT_RECEIVED_LABEL,
                        context
                    ),
                    modifier = Modifier.width(140.dp),
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 24.sp
                    )
                )
                // Only the received amount is bold among these three rows, which makes it stand
                // out from the sent amount above it.
                Text(
                    text = lastRecharge.received ?: "",
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 24.sp
                    )
                )
            }
            Spacer(
                modifier = Modifier.height(20.dp)
            )
            Row {
                Text(
                    text = getComposePrefOrResString(
                        "ONEAPP_FAST_RECHARGE_LABEL",
                        R.string.ONEAPP_FAST_RECHARGE_LABEL,
                        context
                    ),
                    modifier = Modifier.width(140.dp),
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 24.sp
                    )
                )
                // This is the only clickable Text on the screen. A tap calls onResendClick with no
                // arguments, so the code handling the tap gets no recharge details from this call.
                Text(
                    text = getComposePrefOrResString(
                        "ONEAPP_RESEND_RECHARGE_LABEL",
                        R.string.ONEAPP_RESEND_RECHARGE_LABEL,
                        context
                    ),
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 24.sp
                    ),
                    color = Color(0xFF1A73E8),
                    modifier = Modifier.clickable { onResendClick() }
                )
            }
            Spacer(
                modifier = Modifier.height(20.dp)
            )
            Row {
                Text(
                    text = getComposePrefOrResString(
                        "ONEAPP_AUTO_TOPUP_LABEL",
                        R.string.ONEAPP_AUTO_TOPUP_LABEL,
                        context
                    ),
                    modifier = Modifier.width(140.dp),
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 24.sp
                    )
                )
                // This uses the same null test as the if below it. The Enabled label therefore
                // always appears with the settings block, and Disabled with the activation card.
                // Changing one condition without the other would break that pairing.
                Text(
                    text = if (lastRecharge.customerSubscriptionId != null) {
                        getComposePrefOrResString(
                            "ONEAPP_ENABLED_LABEL",
                            R.string.ONEAPP_ENABLED_LABEL,
                            context
                        )
                    } else {
                        getComposePrefOrResString(
                            "ONEAPP_DISABLED_LABEL",
                            R.string.ONEAPP_DISABLED_LABEL,
                            context
                        )
                    },
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 24.sp
                    ),
                    color = MaterialTheme.colorScheme.primary
                )
            }
            // Auto top-up settings are only shown for recharges with a subscription
            if (lastRecharge.customerSubscriptionId != null) {
                // Together with the outer 4 dp gaps on either side, this spacer sets the settings
                // block 4 + 16 + 4 = 24 dp below the auto top-up row.
                Spacer(
                    modifier = Modifier.height(16.dp)
                )
                // 16 dp separates the heading from the group of detail rows, while the rows inside
                // that group use 4 dp, the same spacing as the rows above.
                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top)
                ) {
                    Text(
                        text = getComposePrefOrResString(
                            "ONEAPP_AUTO_TOPUP_CHANGE_SETTINGS",
                            R.string.ONEAPP_AUTO_TOPUP_CHANGE_SETTINGS,
                            context
                        ),
                        style = TextStyle(
                            fontSize = 16.sp,
                            lineHeight = 24.sp
                        )
                    )
                    Column(
                        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Top)
                    ) {
                        Row {
                            Text(
                                text = getComposePrefOrResString(
                                    "ONEAPP_AMOUNT_SENT_LABEL",
                                    R.string.ONEAPP_AMOUNT_SENT_LABEL,
                                    context
                                ),
                                modifier = Modifier.width(140.dp),
                                style = TextStyle(
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Normal,
                                    lineHeight = 24.sp
                                )
                            )
                            // This repeats the amount from the sent row above as the amount the
                            // subscription charges, in bold.
                            Text(
                                text = lastRecharge.totalFormatted ?: "",
                                style = TextStyle(
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold,
                                    lineHeight = 24.sp
                                )
                            )
                        }
                        Row {
                            Text(
                                text = getComposePrefOrResString(
                                    "ONEAPP_TOPUP_FREQUENCY_LABEL",
                                    R.string.ONEAPP_TOPUP_FREQUENCY_LABEL,
                                    context
                                ),
                                modifier = Modifier.width(140.dp),
                                style = TextStyle(
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Normal,
                                    lineHeight = 24.sp
                                )
                            )
                            // billingInterval and nextBillingDate are displayed as given, and each
                            // becomes an empty string when null.
                            Text(
                                text = lastRecharge.billingInterval ?: "",
                                style = TextStyle(
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold,
                                    lineHeight = 24.sp
                                )
                            )
                        }
                        Row {
                            Text(
                                text = getComposePrefOrResString(
                                    "ONEAPP_NEXT_RECHARGE_LABEL",
                                    R.string.ONEAPP_NEXT_RECHARGE_LABEL,
                                    context
                                ),
                                modifier = Modifier.width(140.dp),
                                style = TextStyle(
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Normal,
                                    lineHeight = 24.sp
                                )
                            )
                            Text(
                                text = lastRecharge.nextBillingDate ?: "",
                                style = TextStyle(
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold,
                                    lineHeight = 24.sp
                                )
                            )
                        }
                        // The 20 dp vertical padding adds to the 4 dp column spacing, so the
                        // switch and button row sits 24 dp below the next-recharge row.
                        Row(
                            modifier = Modifier.padding(vertical = 20.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The off and on labels are separate Texts on either side of the
                                // switch, so the switch itself carries no text.
                                Text(
                                    text = getComposePrefOrResString(
                                        "ONEAPP_AUTO_TOPUP_OFF_LABEL",
                                        R.string.ONEAPP_AUTO_TOPUP_OFF_LABEL,
                                        context
                                    )
                                )
                                // The switch is controlled: checked reads autoTopUpState.value,
                                // and the callback writes the new value back. Because that is a
                                // MutableState, the write triggers recomposition and the switch
                                // redraws in its new position. Without the write-back it would
                                // stay put. Toggling calls nothing else. onSaveClick receives no
                                // value, so the chosen position reaches the caller only through
                                // the shared autoTopUpState.
                                Switch(
                                    checked = autoTopUpState.value,
                                    onCheckedChange = { checked ->
                                        autoTopUpState.value = checked
                                    }
                                )
                                Text(
                                    text = getComposePrefOrResString(
                                        "ONEAPP_AUTO_TOPUP_ON_LABEL",
                                        R.string.ONEAPP_AUTO_TOPUP_ON_LABEL,
                                        context
                                    )
                                )
                            }
                            // The save label comes straight from stringResource, without the key
                            // lookup that every other label here goes through.
                            DefaultButton(
                                text = stringResource(R.string.ONEAPP_SAVE_LABEL),
                                onClick = onSaveClick
                            )
                        }
                    }
                }
            } else {
                // This gap matches the 20 dp spacers between the upper groups, so the card keeps
                // the same rhythm as the rows above it.
                Spacer(
                    modifier = Modifier.height(20.dp)
                )
                // One-off recharges get the card from ActivateAutoTopupCard instead of the settings block;
                // it receives only the context, not the recharge data.
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    content = { ActivateAutoTopupCard(context) }
                )
            }
        }
    }
}
