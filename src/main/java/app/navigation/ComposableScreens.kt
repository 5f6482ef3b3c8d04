/*
 * Shows one of three screens, each given the same callback: kind 0 wraps it in a remembered
 * InvokeAction, and the other kinds pass it straight through. The operator invoke lets instances
 * be called like a function, and p1 and p2 are ignored.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.contacts.ui.ContactComposables.ContactInfoScreen
import product.ui.showDeviceScreen
import app.settings.ui.SettingsScreen

// kind selects which of the bundled screens this instance shows.
class ComposableScreens(
    private val callback: () -> Unit,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(
        p1: Any?,
        p2: Any?,
    ) {
        when (kind) {
            0 -> {
                val onBack = remember(callback) { InvokeAction(callback, 4) }
                SettingsScreen(goBack = onBack)
            }
            1 -> showDeviceScreen(onBackClicked = callback)
            else -> ContactInfoScreen(navigateToRecharge = callback)
        }
    }
}
