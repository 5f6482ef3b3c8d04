package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of the dashboard's alert dialogs. */
val AlertIcon: ImageVector
    get() = Icons.Filled.Warning
