/*
 * Draws the decline label of the review sheet as centered 14 sp normal-weight text in the theme's
 * outline color. Because it extends RowScope, it can only be called inside a row-like content
 * slot, such as the TextButton in the rating sheet.
 */
package app.topup.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.melnerio.core_ui.R

/**
 * Content for the "No" secondary button in the custom review dialog.
 */
@Composable
fun RowScope.reviewDialogNoButtonContent() {
    Text(
        text = stringResource(R.string.review_dialog_no),
        style = TextStyle(
            color = MaterialTheme.colorScheme.outline,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            lineHeight = 15.sp
        )
    )
}
