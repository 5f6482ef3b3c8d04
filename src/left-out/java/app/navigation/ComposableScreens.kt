package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.contacts.ui.ContactInfoScreen
import app.esim.FormScreen
import app.settings.ui.SettingsScreen

// kind selects which of the bundled screens this instance shows.
class ComposableScreens(
    private val callback: () -> Unit,
    private val kind: Int,
) : @Composable (Any?, Any?) -> Unit {
    @Composable
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ) {
        when (kind) {
            0 -> {
                // Remembered per callback so the wrapper is rebuilt only when a different callback
                // is supplied.
                val onBack = remember(callback) { CallbackAction(callback, 4) }
                SettingsScreen(null, null, onBack)
            }
            1 -> FormScreen(null, null, callback)
            else -> ContactInfoScreen(callback, null)
        }
    }
}
