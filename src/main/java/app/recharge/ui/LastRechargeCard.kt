/*
 * Draws a summary card for one LastRecharge. From top to bottom it shows a header with an image
 * and the recharged number, then a row with the nickname, country and operator. Below that are a
 * last-recharged date line, an auto top-up line that appears only when a subscription id is
 * present, and a bottom row with a details label and a tappable resend label. Every fixed label
 * comes from getComposePrefOrResString, which takes a key and a fallback string resource. The only
 * interaction is the resend label, which calls onResendClicked through a remembered lambda, and
 * that function invokes the card's two callbacks in a fixed order.
 */
package app.recharge.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnerio.core.models.LastRecharge
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.getComposePrefOrResString

/**
 * phoneNumber is never displayed; it only travels through the resend click path. The modifier is
 * applied to the outer Column, so it is the caller who decides the card's size.
 */
@Composable
fun LastRechargeCard(
    modifier: Modifier,
    lastRecharge: LastRecharge,
    // drawable resource id of the image shown next to the number
    resources: Int,
    context: Context,
    onEditClick: (LastRecharge?) -> Unit,
    phoneNumber: String,
    onResendClick: (String?) -> Unit,
) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(id = resources),
                contentDescription = "",
                modifier = Modifier
                    .width(36.dp)
                    .height(24.dp)
            )
            // A null rechargedNumber renders as empty text rather than removing the Text, so the
            // header row keeps its height.
            Text(
                text = lastRecharge.rechargedNumber ?: "",
                style = TextStyle(
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    fontStyle = MaterialTheme.typography.bodyMedium.fontStyle,
                    lineHeight = 28.sp
                )
            )
        }

        // The start inset lines this row up under the number: the image is 36dp wide and the gap
        // is 8dp, which puts the number at 44dp, and this row starts at 45dp.
        Row(
            modifier = Modifier.padding(start = 45.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            verticalAlignment = Alignment.Top,
        ) {
            // A null nickname drops the Text entirely, so the country moves to the start of the
            // row instead of leaving an 8dp gap.
            lastRecharge.nickname?.let {
                Text(
                    text = it,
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
            // The operator name is held to one line and ends in an ellipsis, so a long name cannot
            // push the row taller.
            Text(
                text = lastRecharge.operatorName.toString(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 20.sp
                )
            )
        }

        Spacer(modifier = Modifier.height(16.dp))
        Row {
            // Both label columns use the same fixed 140dp width, so the date and the enabled value
            // start at the same x position.
            Text(
                modifier = Modifier.width(140.dp),
                text = getComposePrefOrResString(
                    key = "ONEAPP_LAST_RECHARGED_LABEL",
                    defaultResId = R.string.ONEAPP_LAST_RECHARGED_LABEL,
                    context = context
                ),
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 24.sp
                )
            )
            Text(
                text = lastRecharge.dateFormatted ?: "",
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 24.sp
                )
            )
        }

        // Both null and blank ids hide this section, for example "" or "  ", and its 8dp spacer
        // goes with it, so no empty gap is left.
        if (!lastRecharge.customerSubscriptionId.isNullOrBlank()) {
            Spacer(modifier = Modifier.height(8.dp))
            Row {
                Text(
                    modifier = Modifier.width(140.dp),
                    text = getComposePrefOrResString(
                        key = "ONEAPP_AUTO_TOPUP_LABEL",
                        defaultResId = R.string.ONEAPP_AUTO_TOPUP_LABEL,
                        context = context
                    ),
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 24.sp
                    )
                )
                Text(
                    text = getComposePrefOrResString(
                        key = "ONEAPP_ENABLED_LABEL",
                        defaultResId = R.string.ONEAPP_ENABLED_LABEL,
                        context = context
                    ),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 24.sp
                    )
                )
            }
        }

        // This weighted spacer takes whatever vertical space the caller's modifier leaves over,
        // which pushes the details and resend row to the bottom edge of the card.
        Spacer(modifier = Modifier.weight(1f))

        Row(
            modifier = Modifier.padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(
                    id = R.drawable.info_point_outline
                ), contentDescription = "",
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp),
                tint = MaterialTheme.colorScheme.secondary
            )
            // The details label has no click handler; only the resend label below reacts to taps.
            Text(
                text = getComposePrefOrResString(
                    key = "ONEAPP_PRODUCTCARD_DETAILS_LABEL",
                    defaultResId = R.string.ONEAPP_PRODUCTCARD_DETAILS_LABEL,
                    context = context
                ),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 24.sp
                )
            )

            // The weighted Box takes all free width in the row, which pushes the resend label to
            // the far end and leaves the icon and details label at the start.
            Box(modifier = Modifier.weight(1f))

            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Keying on all four inputs rebuilds the lambda whenever any of them changes, so a
                // click never uses a stale recharge, number or callback. When none of them change,
                // clickable receives the same instance on every recomposition. Arguments are
                // passed by position, so onEditClick becomes onResend, phoneNumber becomes
                // productType, and onResendClick becomes setProductType.
                val resendClick = remember(
                    lastRecharge,
                    phoneNumber,
                    onEditClick,
                    onResendClick
                ) { { onResendClicked(onEditClick, phoneNumber, lastRecharge, onResendClick) } }
                Text(
                    modifier = Modifier.clickable(onClick = resendClick),
                    text = getComposePrefOrResString(
                        key = "ONEAPP_RESEND_RECHARGE_LABEL",
                        defaultResId = R.string.ONEAPP_RESEND_RECHARGE_LABEL,
                        context = context
                    ),
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 24.sp
                    )
                )
            }
        }
    }
}

/**
 * The card's resend action: the product type of the card is set first, then the recharge is
 * handed to the resend handler.
 */
fun onResendClicked(
    onResend: (LastRecharge?) -> Unit,
    productType: String,
    lastRecharge: LastRecharge,
    setProductType: (String?) -> Unit,
) {
    // The string callback always runs before the recharge callback. With the call made by
    // LastRechargeCard, a tap first hands phoneNumber to onResendClick and then hands lastRecharge
    // to onEditClick.
    setProductType(productType)
    onResend(lastRecharge)
}
