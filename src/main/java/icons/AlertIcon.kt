package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of the app's alert dialogs. */
fun alertIcon(): ImageVector = Icons.Filled.Warning
