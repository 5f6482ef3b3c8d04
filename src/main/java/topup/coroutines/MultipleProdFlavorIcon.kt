/*
 * Chooses a logo through getLogoForFlavor and an icon drawable from the app flavor string, then
 * stores both in uiState in one compare-and-set.
 */
package topup.coroutines

import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.getLogoForFlavor
import com.melnerio.lib_topup.viewmodels.MultipleProdDashboardViewModel

/** Picks the logo and the app icon for the current flavor and stores both in the UI state. */
class MultipleProdFlavorIcon(private val viewModel: MultipleProdDashboardViewModel) {
    suspend fun run() {
        val logoId = getLogoForFlavor(viewModel.appConfig.getAppFlavorType())
        val flavor = viewModel.appConfig.getAppFlavorType()
        // Any unlisted flavor falls back to mr_icon, and "hablamexico" reuses the hablacuba icon.
        val iconId = when (flavor) {
            "hablacuba" -> R.drawable.hablacuba_icon
            "mobilerecharge" -> R.drawable.mr_icon
            "topup" -> R.drawable.topup_icon
            "zenroria" -> R.drawable.esims_ic_selected
            "hablamexico" -> R.drawable.hablacuba_icon
            else -> R.drawable.mr_icon
        }
        val state = viewModel.uiState
        // Retries until no other writer changed the state between the read and the set, so a
        // concurrent update is not overwritten.
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, current.copy(appIcon = iconId, appLogoId = logoId))) break
        }
    }
}
