/*
 * Adapts a DeviceScreenViewModel to a (String) -> Unit callback: invoke passes each string to
 * updateSearchQuery, whatever the index.
 */
package product.ui

import com.melnerio.library_mobile_sim.viewmodel.DeviceScreenViewModel

class DeviceScreenCallback(
    val ViewModel: DeviceScreenViewModel,
    val index: Int,
) : (String) -> Unit {

    override fun invoke(p1: String) {
        when (index) {
            0 -> ViewModel.updateSearchQuery(p1)
            else -> ViewModel.updateSearchQuery(p1)
        }
    }

}
