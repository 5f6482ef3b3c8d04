/*
 * Renders one recharge's detail body in a padded column. While the recharge is null, only a
 * shimmer placeholder shows; otherwise it shows the shared LastRechargeCard with a flag found by
 * name, a see-all link and an optional link to turn off an auto top-up. The product type is
 * derived once and drives both the resend callback and the see-all label. The only remembered
 * value is the flag's resource id.
 */
package app.topup.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.recharge.ui.LastRechargeCard
import com.melnerio.core.models.LastRecharge
import com.melnerio.core.models.MobileRechargeType
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.ShimmerSpacer
import com.melnerio.core_ui.theme.getComposePrefOrResString

/**
 * Body of the recharge detail screen: the recharge's card, whose resend hands on its product type
 * and order product id, and a link to all the operators (or gift cards) of its country; with an
 * auto top-up, [onCancelAutoTopUp] opens the page that turns it off. A placeholder stands in until
 * the recharge is loaded.
 */
@Composable
fun rechargeDetailCard(
    lastRecharge: LastRecharge?,
    onResend: (String, String) -> Unit,
    onSeeAll: () -> Unit,
    onCancelAutoTopUp: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    Column(
        modifier = Modifier.padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // return@Column leaves only the column's content lambda, so the 190dp placeholder stays
        // the sole child until a recharge is given.
        if (lastRecharge == null) {
            ShimmerSpacer(modifier = Modifier.fillMaxWidth().height(190.dp))
            return@Column
        }
        // A recharge without a product type is treated as a mobile recharge, so its resend passes
        // the MR value and its link names operators.
        val productType = lastRecharge.productType?.value ?: MobileRechargeType.MR.value
        // Flags are drawables named by the country's iso code; an unknown one shows the globe.
        val flagId = remember(lastRecharge.countryCode) {
            context.resources.getIdentifier(
                "flag_${lastRecharge.countryCode?.lowercase()}", "drawable", context.packageName,
            )
        }
        Card(modifier = Modifier.fillMaxWidth()) {
            // getIdentifier returns 0 when no drawable has that name, which is why 0 selects the
            // global icon. The resend lambda ignores recharges without an orderProductId, and the
            // last argument is an empty click handler.
            LastRechargeCard(
                Modifier.height(190.dp),
                lastRecharge,
                if (flagId != 0) flagId else R.drawable.global,
                context,
                { recharge -> recharge?.orderProductId?.let { onResend(productType, it) } },
                productType,
                {},
            )
        }
        val seeAllText = if (productType == MobileRechargeType.GC.value) {
            getComposePrefOrResString("ONEAPP_ALL_GIFT_CARDS", R.string.ONEAPP_ALL_GIFT_CARDS, context)
        } else {
            getComposePrefOrResString("ONEAPP_ALL_OPERATORS", R.string.ONEAPP_ALL_OPERATORS, context)
        }
        TextButton(onClick = onSeeAll) { Text(seeAllText) }
        // The turn-off link is drawn only when a callback is given.
        if (onCancelAutoTopUp != null) {
            TextButton(onClick = onCancelAutoTopUp) {
                Text(getComposePrefOrResString("ONEAPP_AUTO_TOPUP_OFF_LABEL", R.string.ONEAPP_AUTO_TOPUP_OFF_LABEL, context))
            }
        }
    }
}

/** The warning sign of the home and detail screens' message dialogs. */
fun dialogIcon(): ImageVector = Icons.Filled.Warning
