package topup.sim

import com.melnerio.core.models.UserProfileDataStoreResource
import com.melnerio.library_mobile_sim.viewmodel.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// kind 0 receives the selected country code, any other kind receives the user profile
internal class HomeStateCollector(
    private val viewModel: HomeViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    /**
     * The cast matches kind, so a value of the wrong type throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> updateCountryCode(value as String?)
            else -> {
                // A null profile clears the picture and both names.
                val account = value as UserProfileDataStoreResource?
                viewModel.uiState.update { state ->
                    state.copy(
                        profilePicture = account?.profilePicture,
                        firstName = account?.firstName,
                        lastName = account?.lastName,
                    )
                }
            }
        }
    }

    /**
     * A null code sets selectedCountryCode to null without a repository lookup; a non-null code that is
     * not found may also give null.
     */
    private suspend fun updateCountryCode(countryCode: String?) {
        viewModel.writeLog.log("Selected country code: $countryCode", "HomeViewModel")
        viewModel.uiState.update { state ->
            state.copy(
                selectedCountryCode = countryCode?.let { viewModel.countriesRepository.getCountryByCode(countryCode) }
            )
        }
    }
}
