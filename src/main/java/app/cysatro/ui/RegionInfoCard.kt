/*
 * Renders an information card stating that products of one region kind are not available for a
 * country. The region string picks which message key is used, and countryName is formatted into
 * that message. The card body is held as a composable lambda whose receiver is ColumnScope, and
 * invoke runs it with the caller's scope, so the card must be drawn from inside a Column.
 */
package app.cysatro.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnerio.core.models.Regions
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.getComposePrefOrResString
import com.melnerio.core_ui.theme.info
import kotlin.jvm.functions.Function3

class RegionInfoCard(
    val region: String,
    val countryName: String,
) {

    // Card body; the Compose compiler gives it the same (scope, composer, changed) shape as invoke
    private val content: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The icon and the text sit side by side, both aligned to the top, so the icon stays
            // level with the first line of a wrapped message.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // The content description is empty, so accessibility services get no label for
                // this icon.
                Icon(
                    imageVector = info, contentDescription = "",
                    modifier = Modifier.padding(end = 8.dp), tint = Color(0xFFFF7307)
                )
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // REGIONAL picks the no-regionals text and LOCAL the no-locals text. Any other
                    // value, including an unrecognised region string, falls to the no-globals
                    // text. Each text comes from getComposePrefOrResString with a key and a string
                    // resource, and String.format then fills in countryName.
                    Text(
                        text = if (region == Regions.REGIONAL.region) {String.format(
                            getComposePrefOrResString("ONEAPP_PRODUCTS_NOREGIONALS_INFO", R.string.ONEAPP_PRODUCTS_NOREGIONALS_INFO, LocalContext.current), countryName)
                        } else if (region == Regions.LOCAL.region) { String.format(
                            getComposePrefOrResString("ONEAPP_PRODUCTS_NOLOCALS_INFO", R.string.ONEAPP_PRODUCTS_NOLOCALS_INFO, LocalContext.current), countryName)
                        } else { String.format(
                            getComposePrefOrResString("ONEAPP_PRODUCTS_NOGLOBALS_INFO", R.string.ONEAPP_PRODUCTS_NOGLOBALS_INFO, LocalContext.current), countryName) },

                        style = TextStyle(
                            fontSize = 18.sp,
                            lineHeight = 28.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                    // A fixed 35 dp gap below the message inside the inner column.
                    Spacer(modifier = Modifier.height(35.dp))
                }
            }
        }
    }

    /**
     * Draws the card body in the caller's column.
     */
    @Composable
    operator fun invoke(p1: ColumnScope) {
        p1.content()
    }
}
