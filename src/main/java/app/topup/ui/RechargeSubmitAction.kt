/*
 * Handles the two purchase entry points of the recharge screen in one callable object, with the
 * branch number choosing the path at invoke time. Both paths first check connectivity from the
 * shared State and report an error string through setErrorState when offline. The buy path updates
 * the view model's state flow to show the notifications sheet if the selected sub-operator has SMS
 * or email notifications enabled, and otherwise builds the buy URL at once. The confirm path
 * validates first and then builds the URL. After building, non-account users get onEmailSubmitted
 * with the product type, and account users get onPhoneSubmitted with the built URL.
 */
package app.topup.ui

import android.content.Context
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.melnerio.core_ui.R
import com.melnerio.topup_library.viewmodel.RechargeViewmodel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui.state.RechargeState
import java.util.regex.Pattern

// Branch 0 confirms the notifications sheet; any other branch handles the buy action of the form.
class RechargeSubmitAction(
    private val internetConnected: State<Boolean>,
    private val viewModel: RechargeViewmodel,
    private val isAccountUser: Boolean,
    private val onEmailSubmitted: (String) -> Unit,
    private val context: Context,
    private val accountUserState: State<RechargeState>,
    private val onPhoneSubmitted: (String) -> Unit,
    private val branch: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (branch) {
            0 -> {
                // Connectivity is read when the action is invoked, not when it was built, so a
                // remembered action still sees the current network state.
                if (internetConnected.value) {
                    val currentState = viewModel.uiState
                    val selectedSubOperator = currentState.value.subOperator
                    val accountNumber = currentState.value.number
                    // Without a sub-operator or a number, nothing is built, and setErrorState gets
                    // the same message used for an invalid email.
                    if (selectedSubOperator != null && accountNumber != null) {
                        val isEmailRequired = currentState.value.emailRequired
                        if (isEmailRequired) {
                            val email = currentState.value.email
                            // The whole address must match the pattern; a null email is matched as
                            // an empty string, so it fails and the method returns before any URL
                            // is built.
                            val emailPattern = Pattern.compile("^[\\w-\\.]+@([\\w-]+\\.)+[\\w-]{2,4}\$")
                            val isEmailValid =
                                emailPattern.matcher(email ?: "").matches()
                            if (!isEmailValid) {
                                val message = context.getString(R.string.ONEAPP_LOGIN_EMAILERROR)
                                viewModel.setErrorState(message)
                                return
                            }
                        }
                        viewModel.buildProductBuyUrl(
                            selectedSubOperator,
                            accountNumber
                        )
                        // The account refresh is launched in viewModelScope and not awaited, so
                        // the callbacks below do not wait for it.
                        viewModel.viewModelScope.launch { viewModel.refreshAccounts() }
                        if (!isAccountUser) {
                            onEmailSubmitted.invoke(viewModel.productType ?: "")
                        } else {
                            // The checkout opens on the buy URL just built.
                            viewModel.uiState.value.productBuyUrl?.let { onPhoneSubmitted.invoke(it) }
                        }
                    } else {
                        val message = context.getString(R.string.ONEAPP_LOGIN_EMAILERROR)
                        viewModel.setErrorState(message)
                    }
                } else {
                    val message = context.getString(R.string.ONEAPP_INTERNET_ERROR_MESSAGE)
                    viewModel.setErrorState(message)
                }
            }

            else -> {
                if (internetConnected.value) {
                    val currentState = viewModel.uiState
                    val selectedSubOperator = currentState.value.subOperator

                    val isSms =
                        selectedSubOperator?.notifications?.smsNotification?.status
                            ?: false

                    val isEmail =
                        selectedSubOperator?.notifications?.emailNotification?.status
                            ?: false

                    // A true status on either channel defers the purchase: setting the flag shows
                    // the notifications sheet, whose confirm runs branch 0.
                    if (isSms || isEmail) {
                        currentState.update {
                            it.copy(
                                showNotifications = true,
                            )
                        }
                    } else {
                        // A missing number is sent as an empty string, and the callbacks read the
                        // URL from uiState only after this call.
                        viewModel.buildProductBuyUrl(selectedSubOperator, currentState.value.number ?: "")
                        if (!isAccountUser) {
                            onEmailSubmitted.invoke(viewModel.productType ?: "")
                        } else {
                            viewModel.uiState.value.productBuyUrl?.let { onPhoneSubmitted.invoke(it) }
                        }
                        // The recharge state reset is launched only after the callbacks have been
                        // invoked.
                        viewModel.viewModelScope.launch { viewModel.resetRechargeState() }
                    }
                } else {
                    val message = context.getString(R.string.ONEAPP_INTERNET_ERROR_MESSAGE)
                    viewModel.setErrorState(message)
                }
            }
        }

    }

}
