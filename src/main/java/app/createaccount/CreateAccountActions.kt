/*
 * Applies one sign-up field edit to CreateAccountViewModel, and mode picks the field: 0 is email,
 * 1 and 2 are the referral code, 3 is first name, 4 is last name and any other value is the
 * password. Each branch writes the new value into uiState, then clears that field's error flag
 * once the value passes its check. The password branch also rebuilds the strength rules and the
 * score.
 */
package app.createaccount

import android.util.Patterns
import com.melnerio.common.startup.viewmodel.CreateAccountViewModel
import kotlinx.coroutines.flow.update

class CreateAccountActions(
    private val viewModel: CreateAccountViewModel,
    private val mode: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (mode) {
            0 -> {
                viewModel.uiState.update {
                    it.copy(email = value)
                }
                // Reads back the state just written. This code only clears error flags and never
                // sets them, so an invalid email leaves any existing flag as it was.
                if (viewModel.uiState.value.email.length > 0 &&
                    Patterns.EMAIL_ADDRESS.matcher(viewModel.uiState.value.email).matches()
                ) {
                    viewModel.uiState.update {
                        it.copy(emailError = false)
                    }
                }
            }

            1 -> {
                viewModel.onReferralCodeChange(value)
            }

            2 -> {
                viewModel.onReferralCodeChange(value)
            }

            3 -> {
                viewModel.uiState.update {
                    it.copy(firstName = value)
                }
                if (viewModel.uiState.value.firstName.length > 0) {
                    viewModel.uiState.update {
                        it.copy(firstNameError = false)
                    }
                }
            }

            4 -> {
                viewModel.uiState.update {
                    it.copy(lastName = value)
                }
                if (viewModel.uiState.value.lastName.length > 0) {
                    viewModel.uiState.update {
                        it.copy(lastNameError = false)
                    }
                }
            }

            else -> {
                // Takes the current rule list and sets isValid on its entries in place. The list
                // needs at least four entries, or the index writes below throw.
                val updatedRules = viewModel.uiState.value.passwordMeterState
                var hasUpperCase = false
                var hasLowerCase = false
                var hasDigit = false
                for (char in value.toCharArray()) {
                    if (char.isUpperCase()) {
                        hasUpperCase = true
                    }
                    if (char.isDigit()) {
                        hasDigit = true
                    }
                    if (char.isDigit()) {
                        hasDigit = true
                    }
                    if (char.isLowerCase()) {
                        hasLowerCase = true
                    }
                }
                // Rules: minimum length, mixed case, a digit, a non-alphanumeric character
                updatedRules[0].isValid = value.length >= 8
                updatedRules[1].isValid = hasUpperCase && hasLowerCase
                updatedRules[2].isValid = hasDigit
                // True when any character is neither a letter nor a digit: "abc1" gives false and
                // "ab!1" gives true.
                updatedRules[3].isValid = value.all { it.isLetterOrDigit() }.not()
                // For "Passw0rd", the length of 8, the mixed case and the digit pass but the
                // symbol rule fails, so the score is 3 and passwordError is true.
                val validCount = updatedRules.count { it.isValid }
                viewModel.uiState.update {
                    it.copy(
                        password = value,
                        passwordError = updatedRules.all { rule -> rule.isValid }.not(),
                        passwordMeterState = updatedRules,
                        passwordMeterScore = validCount
                    )
                }
            }
        }

    }

}
