package app.esim

import com.melnerio.core.models.CountryCodeClass

/**
 * All fields are val, so new states come from copy(). Optional URLs, selections and messages
 * default to null; loading, error and dialog flags default to false.
 */
internal data class HomeUiState(
    val countries: List<Any>,
    val regionTabs: List<Any>,
    val selectedRegion: Region?,
    val selectedCountry: String? = null,
    val selectedCountryCode: CountryCodeClass?,
    val supportEsim: Boolean,
    val eSimList: List<Any>,
    val userAccountUrl: String? = null,
    val profilePicture: String?,
    val alertErrorMessage: String? = null,
    val compatibleDevicesUrl: String? = null,
    val firstName: String?,
    val lastName: String?,
    val deleteSimDialog: Boolean = false,
    val isLoading: Boolean = false,
    val showError: Boolean = false,
    val showAlertSupportBanner: Boolean
)
