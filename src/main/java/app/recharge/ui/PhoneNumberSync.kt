/*
 * Copies value into the shared state when invoked, but only for fields of type "phone" and only
 * when the state holds something different.
 */
package app.recharge.ui

import androidx.compose.runtime.MutableState
import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.SupplierOperatorField

class PhoneNumberSync(
    private val value: String,
    private val state: MutableState<String>,
    private val field: SupplierOperatorField
) {
    suspend operator fun invoke() {
        val currentValue = state.value
        if (value != currentValue && field.type == "phone") {
            state.value = value
        }
    }
}
