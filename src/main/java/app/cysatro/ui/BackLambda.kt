/*
 * Holds the warning icon as one composable lambda in an object, so every caller shares one
 * instance; the theme is read where the lambda runs, so the tint follows the caller's theme.
 */
package app.cysatro.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.melnerio.core_ui.R

/**
 * Shared bodies of the delete dialog: SURFACE_CONTENT is the warning sign at the start of its
 * notice, tinted with the theme's error colour.
 */
internal object BackLambda {
    val SURFACE_CONTENT: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.exclamation_triangle),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.error
        )
    }
}
