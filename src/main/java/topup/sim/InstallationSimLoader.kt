/*
 * Loads a SIM's data by its ICCID and maps it into installation UI state: status, plus remaining
 * data, daily usage, validity and total data from the first installation detail. Each emitted
 * result replaces these fields. A failure only raises the installation-failed flag. After each
 * successful update, it asks the view model for the SIM status.
 */
package topup.sim

import com.melnerio.library_mobile_sim.viewmodel.InstallationDetailsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal class InstallationSimLoader(
    private val viewModel: InstallationDetailsViewModel,
    private val iccid: String,
) {
    suspend fun load() {
        // An empty ICCID skips the lookup and leaves the state unchanged.
        if (iccid.isEmpty()) {
            return
        }

        viewModel.zenroRiaRepository
            .getSimData(iccid)
            .collectLatest { result ->
                result
                    .onSuccess { simData ->
                        val isActive = simData.installationDetails?.isNotEmpty() == true
                        viewModel.uiState.update { state ->
                            state.copy(
                                sim = simData,
                                simStatus =
                                    if (simData.isActive) {
                                        // An active SIM is ACTIVE, anything else UNKNOWN (mended:
                                        // an active SIM became INACTIVE).
                                        InstallationStatus.ACTIVE
                                    } else {
                                        InstallationStatus.UNKNOWN
                                    },
                                data =
                                    if (isActive) {
                                        // The figures use isActive, which means the detail list is
                                        // non-empty; simData.isActive drives only simStatus. For
                                        // example, an empty detail list gives 0f data, 0f daily
                                        // usage, empty validity and 0f total, even for an active
                                        // SIM.
                                        simData.installationDetails?.get(0)?.remainingAllowance?.toFloat() ?: 0f
                                    } else {
                                        0f
                                    },
                                dailyUsage =
                                    if (isActive) {
                                        simData.installationDetails?.get(0)?.fup1FreeUsageRemaining?.toFloat() ?: 0f
                                    } else {
                                        0f
                                    },
                                validity =
                                    if (isActive) {
                                        simData.installationDetails?.get(0)?.remainingAllowanceExpiry ?: ""
                                    } else {
                                        ""
                                    },
                                totalData =
                                    if (isActive) {
                                        simData.installationDetails?.get(0)?.totalAllowance?.toFloat() ?: 0f
                                    } else {
                                        0f
                                    },
                            )
                        }
                        // Runs only on success, after the state already holds the new SIM data.
                        viewModel.getSimStatus(simData.iccid)
                    }.onFailure {
                        // The previously stored SIM data and figures stay as they were.
                        viewModel.uiState.update { state ->
                            state.copy(showInstallationFailed = true)
                        }
                    }
            }
    }
}
