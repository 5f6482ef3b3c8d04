/*
 * Builds the contents of a bottom sheet that lists top-up bundles: a header row with a title and a
 * round close button, then one BundleCard per entry in packs. The caller supplies the coroutine
 * scope and SheetState that drive the sheet. It also supplies onDismiss, which the close button
 * calls only after the hide animation has finished and the sheet reports it is no longer visible.
 */
package app.cysatro.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.esim.TopupBundle
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.getComposePrefOrResString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import product.ui.BundleCard

@OptIn(ExperimentalMaterial3Api::class)
internal class EsimPackHistorySheet(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
    private val packs: List<TopupBundle>,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // The Context is read once per composition and passed to the title lookup, which takes
        // both the string key and the matching resource id.
        val context = LocalContext.current
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 25.dp)
                .padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                getComposePrefOrResString(
                    "ONEAPP_ESIMTOPUP_PACKHISTORYBTN_TITLE",
                    R.string.ONEAPP_ESIMTOPUP_PACKHISTORYBTN_TITLE,
                    context
                ),
                style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold, lineHeight = 25.sp),
                color = MaterialTheme.colorScheme.onBackground
            )
            // Size 25.dp is applied before padding 5.dp, so the circle is 25.dp across and the
            // close glyph inside it is drawn at 15.dp; RoundedCornerShape(100) rounds each corner
            // by 100 percent, which gives a full circle.
            Icon(
                Icons.Filled.Close,
                null,
                modifier = Modifier
                    .size(25.dp)
                    .background(
                        MaterialTheme.colorScheme.outlineVariant,
                        RoundedCornerShape(100)
                    )
                    .padding(5.dp)
                    .clickable {
                        // Hide the sheet first, then report the dismissal once it is gone
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            // invokeOnCompletion also runs if the hide job is cancelled or
                            // interrupted, so this visibility check keeps onDismiss from firing
                            // while the sheet is still on screen.
                            if (!sheetState.isVisible) onDismiss()
                        }
                    },
                tint = MaterialTheme.colorScheme.onTertiary
            )
        }
        Column(
            modifier = Modifier.padding(start = 25.dp, top = 25.dp, end = 25.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Top),
            horizontalAlignment = Alignment.Start,
        ) {
            // With an empty list only the header is shown; otherwise every card is composed at
            // once in a plain Column, 12.dp apart.
            packs.forEach {
                BundleCard(bundle = it)
            }
        }
    }
}
