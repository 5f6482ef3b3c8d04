/*
 * Draws one fixed decoration row of the menu list, chosen by an integer case; the list content
 * passes 0 for the gap below the header. Both branches build on the caller's modifier, adding only
 * a height or vertical padding.
 */
package app.moremenu

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melnerio.common.R

/** Kind 0 is a 16 dp spacer, any other kind the blue check sign. */
@Composable
fun CheckmarkContent(
    modifier: Modifier,
    caseId: Int,
) {
    when (caseId) {
        0 -> Spacer(modifier.height(16.dp))
        else -> Image(
            painter = painterResource(R.drawable.check_sign_blue),
            contentDescription = "check sign",
            modifier = modifier.padding(top = 14.dp, bottom = 14.dp),
            alignment = Alignment.Center,
        )
    }
}
