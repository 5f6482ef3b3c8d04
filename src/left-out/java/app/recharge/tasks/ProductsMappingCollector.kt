package app.recharge.tasks

import com.melnerio.topup_library.viewmodel.HomeProductsViewModel
import kotlinx.coroutines.flow.FlowCollector

// Both modes map the emitted list in the same way.
class ProductsMappingCollector<T>(
    private val downstream: FlowCollector<List<*>>,
    private val viewModel: HomeProductsViewModel,
    private val mode: Int,
) : FlowCollector<List<T>> {
    /**
     * The mode is never read here, so every mode maps each emitted list the same way before
     * passing it on.
     */
    override suspend fun emit(value: List<T>) {
        val mapped = HomeProductsViewModel.mapProducts(viewModel, value)
        downstream.emit(mapped)
    }
}
