/*
 * Draws one row of a settings-style list: a label on the left and a trailing control chosen by the
 * type string. No state is held here. The switch only reports changes through onCheckedChange, so
 * the caller must pass a new checked value for it to move. For "select", only the current value
 * and a chevron are shown, and no click handling is attached in this row.
 */
package com.melnerio.core_ui.theme

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ListActionItemLambda(
    private val text: String,
    private val type: String,
    private val checked: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
    private val selectedValue: String,
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = text,
                modifier = Modifier
                    .padding(vertical = 16.dp),
                color = MaterialTheme.colorScheme.onTertiary,
                style = MaterialTheme.typography.bodyMedium,
            )
            // Modifier.weight is available because this Spacer is inside the Row's scope. A weight
            // of 1 takes all leftover width, pushing the control to the row's end.
            Spacer(modifier = Modifier.weight(1F))
            // Matching is exact and case-sensitive. Any other type, for example "Switch", renders
            // the label with empty space after it.
            when (type) {
                "switch" -> {
                    Switch(
                        checked = checked,
                        onCheckedChange = onCheckedChange,
                    )
                }
                "select" -> {
                    Text(
                        text = selectedValue,
                        modifier = Modifier
                            .padding(end = 5.dp),
                        color = MaterialTheme.colorScheme.onTertiary,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // The chevron uses selectedValue as its content description, so screen readers
                    // announce the value rather than the arrow.
                    Icon(
                        imageVector = ChevronIcons.chevronRight(),
                        contentDescription = selectedValue,
                        tint = MaterialTheme.colorScheme.onTertiary,
                    )
                }
            }
        }
    }
}
