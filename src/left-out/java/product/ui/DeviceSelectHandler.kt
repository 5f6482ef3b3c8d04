package product.ui

import app.esim.CountryDetailsScreenModel

/**
 * Handles selection of a product from the details screen model.
 * Resolves the product code at a fixed position and triggers callback.
 */
class DeviceSelectHandler(
    // Callback to notify selection result
    private val onSelected: (String) -> Unit,
    // Details screen model holding the product list
    private val details: CountryDetailsScreenModel?,
    // Position of the selected product in the list
    private val categoryId: Int,
) : (String) -> Unit {

    /**
     * Every call resolves the product at categoryId, whatever string is passed; an index outside
     * the list throws from get.
     */
    override fun invoke(index: String) {
        // Resolve selected product by its stored position; the argument itself is not used
        val selected =
            details?.products?.get(categoryId)

        // A null details model, product list or code sends an empty string.
        onSelected(selected?.code.orEmpty())  // Send selected product code
    }

}
