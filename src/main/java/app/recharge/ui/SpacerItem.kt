/*
 * Emits a Spacer of zero height, which takes no vertical space but still sits in the layout.
 */
package app.recharge.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SpacerItem() {
    Spacer(modifier = Modifier.height(0.dp))
}
