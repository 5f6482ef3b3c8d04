/*
 * Narrows a manufacturer device list to the entries that match a search query, case-insensitively,
 * either by model name or by brand code.
 */
package topup.sim

import com.melnerio.core.models.ManufacturerDevices
import com.melnerio.library_mobile_sim.viewmodel.DeviceScreenViewModel

internal class DeviceSearchFilter(
    private val viewModel: DeviceScreenViewModel,
) {
    fun filter(
        searchQuery: String,
        devices: List<ManufacturerDevices>,
    ): List<ManufacturerDevices> =
        when {
            searchQuery.isEmpty() -> devices
            else ->
                devices.mapNotNull { device ->
                    val filteredModels =
                        device.models?.filter { model ->
                            model.contains(searchQuery, ignoreCase = true)
                        }
                    when {
                        // Model matches take priority. For example, the query "pix" keeps a
                        // manufacturer with only its models containing "Pix". Otherwise a
                        // brand-code match keeps all of its models, and no match drops the
                        // manufacturer.
                        !filteredModels.isNullOrEmpty() -> device.copy(models = filteredModels)
                        device.brandCode?.contains(searchQuery, ignoreCase = true) == true -> device
                        else -> null
                    }
                }
        }
}
