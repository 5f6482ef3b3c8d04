/*
 * Serves several sign-up callbacks as one no-argument function chosen by the mode fixed at
 * construction; any mode other than 1 or 2, 0 included, toggles the newsletter.
 */
package app.createaccount

import com.melnerio.common.startup.viewmodel.CreateAccountViewModel
import kotlinx.coroutines.flow.update

/**
 * The sign-up form's plain actions, by mode: 1 closes the no-internet dialog, 2 ticks or unticks
 * the terms (a ticked box clears their error), 3 the newsletter.
 */
class CreateAccountCallbacks(
    private val viewModel: CreateAccountViewModel,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            1 -> viewModel.setNoInternetDialogVisible(false)
            2 -> viewModel.uiState.update {
                // Example: with the error shown and the box unticked, a tap sets accepted to true
                // and clears the error; unticking never sets the error again.
                val accepted = !it.termsAndConditionsAccepted
                it.copy(termsAndConditionsAccepted = accepted, termsAndConditionsError = it.termsAndConditionsError && !accepted)
            }
            else -> viewModel.uiState.update { it.copy(newsletterAccepted = !it.newsletterAccepted) }
        }
    }
}
