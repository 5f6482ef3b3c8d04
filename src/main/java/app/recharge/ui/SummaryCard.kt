/*
 * Builds a card with three parts: an image loaded from title as the Coil model, a divider in the
 * given color, and a centered bold caption showing subtitle. While loading, the image slot shows
 * the PrimaryContent spinner. If the load fails, subtitle appears as plain text in the image's
 * place. A null subtitle becomes an empty caption and a null content description.
 */
package app.recharge.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.SubcomposeAsyncImage

@Composable
fun SummaryCard(title: String?, subtitle: String?, color: Color) {
    Card {
        // The image area is a fixed 58 dp tall inside 8 dp vertical and 27 dp side padding, so the
        // caption's position does not depend on the loaded image's size.
        SubcomposeAsyncImage(
            model = title,
            contentDescription = subtitle,
            modifier = Modifier
                .padding(horizontal = 27.dp, vertical = 8.dp)
                .fillMaxWidth()
                .height(58.dp),
            loading = PrimaryContent,
            error = { Text(text = subtitle ?: "") }
        )
        // Card content runs in a ColumnScope, which is where weight comes from. The spacer takes
        // any height left over and pushes the divider and caption to the bottom when the card is
        // taller than its contents.
        Spacer(Modifier.weight(1f))
        Divider(
            thickness = 1.dp,
            color = color
        )
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface)
                .padding(vertical = 8.dp)
        ) {
            // fillMaxWidth is needed so that TextAlign.Center centers the caption across the card
            // rather than within the text's own width.
            Text(
                text = subtitle ?: "",
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.outline,
                    fontSize = 12.sp,
                    lineHeight = 20.sp,
                    fontWeight = FontWeight(700),
                    textAlign = TextAlign.Center,
                ),
            )
        }
    }
}
