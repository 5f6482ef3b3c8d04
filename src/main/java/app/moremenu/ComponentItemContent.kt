package app.moremenu

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melnerio.core_ui.theme.OrderPendingInfoBox

/**
 * Header item of the menu list: shows [title] and [subtitle]; a click forwards
 * the text through [ForwardNonEmptyText].
 */
@Composable
fun ComponentItemContent(
    title: String,
    subtitle: String?,
    enabled: Boolean,
    onClick: (String) -> Unit,
    onDismiss: (String) -> Unit,
    placeholder: String?,
) {
    // Keyed on every captured input, so the action is rebuilt when any of them changes and reused
    // otherwise.
    val onHeaderClick = remember(enabled, subtitle, onClick, onDismiss, placeholder) {
        ForwardNonEmptyText(onClick, onDismiss, subtitle, placeholder, enabled)
    }
    // Top and bottom padding of 16 and 40 dp separate the header from the spacer and rows.
    OrderPendingInfoBox(title, subtitle.orEmpty(), onHeaderClick, Modifier.padding(top = 16.dp, bottom = 40.dp))
}
