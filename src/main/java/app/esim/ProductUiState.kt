package app.esim

import com.melnerio.core.models.CountryCodeClass

/**
 * The plan picker: the country asked for by the route (countryName, URL-encoded), the coverage
 * tabs with the one shown, the plan picked and the one whose details are open. hasError is set
 * while the device is offline; errorMessage is the last error to show.
 */
data class ProductUiState(
    val countryName: String? = null,
    val regionTabs: List<Region> = emptyList(),
    val regionType: RegionType? = null,
    val selectedProduct: ESimProduct? = null,
    val selectedCountry: CountryCodeClass? = null,
    val productDetails: ESimProduct? = null,
    val errorMessage: String? = null,
    val noProductsAvailable: Boolean = false,
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
)
