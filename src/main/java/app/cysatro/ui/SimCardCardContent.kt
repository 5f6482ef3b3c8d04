/*
 * Renders one eSIM as an outlined card with a gradient background: its name, its region or
 * country, an optional usage list, three label/value rows (ICCID, status, and expiry or validity),
 * and then action buttons. All content comes from the passed ESimData, and its boolean flags
 * (showDelete, showInstall, showTopUp, showPlans, showExpirationDate) choose which parts appear.
 * readOnly hides the delete icon and the whole action area. The composable keeps no state of its
 * own and reports every user action through a callback that receives the same simCard. Each label
 * is resolved by getComposePrefOrResString from a key, with a string resource as the fallback.
 */
package app.cysatro.ui

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnerio.core.models.Regions
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.Constants
import com.melnerio.core_ui.theme.DefaultButton
import com.melnerio.core_ui.theme.capitalizeWord
import com.melnerio.core_ui.theme.getComposePrefOrResString
import java.util.Locale
import app.esim.ESimData

/**
 * The callbacks are only invoked from click handlers and never during composition. onDelete
 * defaults to a no-op, so callers that never show the trash icon can leave it out. The modifier
 * parameter is applied only to the disabled top-up button, while the Card itself is built from a
 * fresh Modifier.
 */
@Composable
fun SimCardCardContent(
    simCard: ESimData,
    context: Context,
    gradientColors: Array<Pair<Float, Color>>,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    onInstall: (ESimData) -> Unit,
    onRefresh: (ESimData) -> Unit,
    onTopUp: (ESimData) -> Unit,
    onDelete: (ESimData) -> Unit = {}
) {
    // The container is transparent so that the gradient painted by the inner Column shows through,
    // framed by the 1dp outline border and the 8dp corners.
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.outlinedCardColors(containerColor = Color.Transparent),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
        shape = RoundedCornerShape(8.dp)
    ) {

        // The pairs are spread as vararg colour stops of (offset, colour). For example, arrayOf(0f
        // to a, 1f to b) fades from a to b across the card. background comes before padding in the
        // chain, so the gradient also fills the 16/12dp padded margin.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Brush.linearGradient(*gradientColors))
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                verticalAlignment = Alignment.Top,

            ) {
                Text(
                    text = simCard.name,
                    color = MaterialTheme.colorScheme.onBackground,
                    style = TextStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 28.sp
                    )
                )
                // The weighted spacer takes all leftover width, which pushes the trash icon to the
                // right edge of the title row.
                Spacer(modifier = Modifier.weight(1f))

                // The trash icon appears only when editing is allowed and the card itself asks for
                // it. Both conditions must hold.
                if (!readOnly && simCard.showDelete) {
                    // contentDescription reuses the delete-button label so that accessibility
                    // services announce the icon. The fixed 24x28dp size is also the tap target.
                    Icon(
                        painter = painterResource(id = R.drawable.trash),
                        contentDescription = getComposePrefOrResString(
                            "ONEAPP_DELETEDIALOG_DELETEBTN",
                            R.string.ONEAPP_DELETEDIALOG_DELETEBTN,
                            context
                        ),
                        modifier = Modifier
                            .width(24.dp)
                            .height(28.dp)
                            .clickable { onDelete(simCard) },
                        tint = MaterialTheme.colorScheme.error
                    )
                }

            }
            Spacer(modifier = Modifier .height(2.dp))
            // The region is lowercased with Locale.ROOT, which gives the same result on any device
            // locale (a Turkish locale, for instance, would map "I" differently). When it equals
            // Regions.LOCAL.region, the country is shown instead of the region. The right-hand
            // side is not lowercased, so the match only succeeds if that constant is lowercase.
            Text(
                text = if (simCard.region.lowercase(
                        Locale.ROOT
                    ) == Regions.LOCAL.region
                ) simCard.country else simCard.region,
                color = MaterialTheme.colorScheme.onTertiary,
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 20.sp
                )
            )
            // The usage panel is skipped entirely for a card without bundles, so no empty
            // background surface is drawn.
            if (simCard.bundles.isNotEmpty()) {
                Surface(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    shape = RoundedCornerShape(8.dp),
                    color = MaterialTheme.colorScheme.background,
                ) {
                    SimUsageListContent(simCard, context)
                }
            }

            Spacer(modifier = Modifier .height(8.dp))

            // Labels and values sit in two separate columns with identical 4dp spacing and 24sp
            // line height. Rows therefore line up only by position, and each column must emit
            // exactly three Texts in the same order.
            Row(
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = getComposePrefOrResString("ONEAPP_SIMCARD_ICCID_LABEL",R.string.ONEAPP_SIMCARD_ICCID_LABEL, context),
                        color = MaterialTheme.colorScheme.onTertiary,
                        style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, lineHeight = 24.sp)
                    )
                    Text(
                        text = getComposePrefOrResString("ONEAPP_SIMCARD_STATUS_LABEL",R.string.ONEAPP_SIMCARD_STATUS_LABEL, context),
                        color = MaterialTheme.colorScheme.onTertiary,
                        style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, lineHeight = 24.sp)
                    )
                    // This choice must mirror the one in the value column. Otherwise the expiry
                    // label would sit beside a validity value, or the reverse.
                    if(simCard.showExpirationDate){
                        Text(
                            text = getComposePrefOrResString("ONEAPP_SIMCARD_UNTIL_LABEL",R.string.ONEAPP_SIMCARD_EXPIRE_LABEL, context),
                            color = MaterialTheme.colorScheme.onTertiary,
                            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, lineHeight = 24.sp)
                        )
                    }else{
                        Text(
                            text = getComposePrefOrResString("ONEAPP_SIMCARD_VALID_LABEL",R.string.ONEAPP_SIMCARD_VALID_LABEL, context),
                            color = MaterialTheme.colorScheme.onTertiary,
                            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, lineHeight = 24.sp)
                        )
                    }
                }

                Spacer(modifier = Modifier.width(8.dp))

                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = simCard.iccId,
                        color = MaterialTheme.colorScheme.onTertiary,
                        style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, lineHeight = 24.sp)
                    )
                    // The when match is case-sensitive against the raw status, while the shown
                    // text is capitalised. "finished" and "expired" are drawn in the error colour.
                    // Every other value, including unknown ones and differently cased ones, falls
                    // to secondary.
                    Text(
                        text = simCard.status.capitalizeWord(),
                        style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight =  24.sp),
                        color = when (simCard.status) {
                            "active" -> MaterialTheme.colorScheme.secondary
                            "finished" -> MaterialTheme.colorScheme.error
                            "expired" -> MaterialTheme.colorScheme.error
                            "pending" -> MaterialTheme.colorScheme.secondary
                            else -> MaterialTheme.colorScheme.secondary
                        }
                    )
                    if (simCard.showExpirationDate){
                        Text(
                            text = simCard.expiredDate ?: "",
                            color = MaterialTheme.colorScheme.onTertiary,
                            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, lineHeight = 24.sp)
                        )
                    }else{
                        Text(
                            text = simCard.validity,
                            color = MaterialTheme.colorScheme.onTertiary,
                            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, lineHeight = 24.sp)
                        )
                    }
                }
            }


            // In read-only mode nothing below is shown: no install or top-up button, no plans
            // surface and no history header.
            if (!readOnly) {

                // Precedence runs showInstall, then showTopUp, then the final else. The else shows
                // the install button as well, so a card with neither flag set still offers
                // Install.
                if (simCard.showInstall) {
                    Spacer(modifier = Modifier.height(Constants.buttonSpacing))
                    DefaultButton(
                        text = getComposePrefOrResString("ONEAPP_SIMCARD_INSTALLBTN_TEXT",R.string.ONEAPP_SIMCARD_INSTALLBTN_TEXT, context),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.secondary,
                            contentColor = MaterialTheme.colorScheme.onPrimary
                        ),
                        onClick = { onInstall(simCard) }
                    )
                } else if (simCard.showTopUp) {
                    Spacer(modifier = Modifier.height(Constants.buttonSpacing))
                    // Top-up is only active when the first bundle reports state 0
                    if (simCard.bundles.isEmpty() || simCard.bundles[0].topUpState != 0) {
                        // Because enabled is false, onTopUp is never triggered from this button.
                        // It only shows the top-up label in a greyed outlined style.
                        OutlinedButton(
                            onClick = { onTopUp(simCard) },
                            modifier = modifier.fillMaxWidth().height(48.dp),
                            enabled = false,
                            shape = RoundedCornerShape(4.dp),
                            colors = ButtonDefaults.outlinedButtonColors(
                                containerColor = Color.Transparent,
                                contentColor = MaterialTheme.colorScheme.secondary
                            ),
                            border = BorderStroke(1.dp, MaterialTheme.colorScheme.secondary)
                        )   {
                            // The button body is delegated to TopUpButtonContent, so the disabled
                            // variant gets its label from there rather than from a text argument.
                            TopUpButtonContent(context)
                        }
                    }else{
                        DefaultButton(
                            text = getComposePrefOrResString("ONEAPP_SIMCARD_TOPUPBTN_TEXT",R.string.ONEAPP_SIMCARD_TOPUPBTN_TEXT, context),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = MaterialTheme.colorScheme.secondary,
                                contentColor = MaterialTheme.colorScheme.onPrimary
                            ),
                            onClick = { onTopUp(simCard) }
                        )
                    }

                } else {
                    // This is the fallback branch and is identical to the showInstall branch
                    // above: a spacer, then the install button wired to onInstall.
                    Spacer(modifier = Modifier.height(Constants.buttonSpacing))
                    DefaultButton(
                        text = getComposePrefOrResString("ONEAPP_SIMCARD_INSTALLBTN_TEXT",R.string.ONEAPP_SIMCARD_INSTALLBTN_TEXT, context),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.secondary,
                            contentColor = MaterialTheme.colorScheme.onPrimary
                        ),
                        onClick = { onInstall(simCard) }
                    )
                }

                // Tapping anywhere on this surface calls onRefresh, not onInstall. The surface
                // content is the installation disclaimer, and showPlans alone decides whether it
                // appears.
                if (simCard.showPlans ) {
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 0.dp, top = 16.dp, bottom = 8.dp)
                            .clickable { onRefresh(simCard) },
                        shape = RoundedCornerShape(8.dp),
                        color = MaterialTheme.colorScheme.background
                    ) {
                        InstallationDisclaimerContent(context)
                    }
                }

                // showInstall is checked again here, independently of the button chain above, so
                // an installable card also gets the history header below its button.
                if (simCard.showInstall) {

                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 0.dp, top = 16.dp, bottom = 8.dp),
                        shape = RoundedCornerShape(8.dp),
                        color = MaterialTheme.colorScheme.background
                    ) {
                        // The trailing () invokes whatever PackHistoryHeaderRow(context) returns,
                        // so the header is emitted by that returned function and not by the first
                        // call.
                        PackHistoryHeaderRow(context)()
                    }
                }
            }

        }
    }
}
