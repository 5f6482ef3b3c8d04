/*
 * Fills a column with an app-review prompt: a centered icon, five stars, a title, a confirm button
 * and a decline text button. The sheet keeps no state of its own. Confirming calls rateApp and
 * declining calls dismissRating on the view model, each with the context. The receiver must be a
 * ColumnScope, because the icon and the decline button use its horizontal alignment.
 */
package app.topup.ui

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.StarRate
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.sharedButton
import com.melnerio.lib_topup.viewmodels.MultipleProdDashboardViewModel

/**
 * Content for the in-app app-review bottom sheet.
 */
@Composable
fun ColumnScope.ratingBottomSheetContent(
    icon: Drawable?,
    viewModel: MultipleProdDashboardViewModel,
    context: Context,
) {
    // Coil's async painter loads the drawable, and the ColumnScope alignment centers the image.
    Image(
        painter = rememberAsyncImagePainter(icon),
        contentDescription = "",
        modifier = Modifier.align(Alignment.CenterHorizontally)
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 25.dp)
            .padding(bottom = 15.dp)
            .padding(top = 15.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally)
    ) {
        // Five fixed filled stars in one tint serve as decoration. They take no input and do not
        // show a rating value.
        repeat(5) {
            Icon(
                imageVector = Icons.Filled.StarRate,
                contentDescription = "",
                tint = Color(0xFFFCBA00)
            )
        }
    }
    // The title fills the width so that its centered text alignment centers it in the sheet.
    Text(
        text = stringResource(R.string.review_dialog_title),
        modifier = Modifier.fillMaxWidth(),
        style = TextStyle(
            color = MaterialTheme.colorScheme.outline,
            fontSize = 24.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
    )
    Spacer(modifier = Modifier.height(25.dp))
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 35.dp)
            .padding(bottom = 15.dp),
        horizontalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterHorizontally)
    ) {
        // The confirm path is this single call. Anything that happens after it, such as closing
        // the sheet, is not done here.
        sharedButton(
            label = stringResource(R.string.review_dialog_yes),
            fontSize = 16.sp,
            contentPadding = PaddingValues(start = 50.dp, top = 15.dp, end = 50.dp, bottom = 15.dp),
            onClick = {
                viewModel.rateApp(context)
            },
            isOutlined = false
        )
    }
    // Declining calls dismissRating. The label comes from reviewDialogNoButtonContent, which needs
    // the RowScope that the TextButton content slot provides.
    TextButton(
        onClick = {
            viewModel.dismissRating(context)
        },
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(bottom = 15.dp)
    ) {
        reviewDialogNoButtonContent()
    }
}
