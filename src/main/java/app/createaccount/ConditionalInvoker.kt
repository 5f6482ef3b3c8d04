/*
 * Wraps a string action behind a Compose boolean State. When the state is true, invoke runs the
 * action with its argument; otherwise it asks the view model to show the no-internet dialog.
 */
package app.createaccount

import androidx.compose.runtime.State
import com.melnerio.common.startup.viewmodel.CreateAccountViewModel

class ConditionalInvoker(
    private val enabledState: State<Boolean>,
    private val action: ((String) -> Unit),
    private val viewModel: CreateAccountViewModel,
    private val mode: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (mode) {
            0 -> {
                // The state is read each time invoke runs, not when the invoker is built, so a
                // later change in connectivity still takes effect.
                if (enabledState.value) {
                    action(value)
                } else {
                    viewModel.setNoInternetDialogVisible(true)
                }
            }

            else -> {
                if (enabledState.value) {
                    action(value)
                } else {
                    viewModel.setNoInternetDialogVisible(true)
                }
            }
        }
    }
}
