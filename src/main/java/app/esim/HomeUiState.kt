/*
 * Gathers the home screen's values into one immutable record: country and region choices, account
 * details, loading and error flags and screen items, each defaulting to null, false or an empty
 * list.
 */
package app.esim

import com.melnerio.core.models.CountryCodeClass
import com.melnerio.core.models.ScreenItems

/**
 * selectedRegion and selectedCountry are separate nullable fields, so nothing here ties a
 * selection to an entry of regionTabs or countries.
 */
internal data class HomeUiState(
    val countries: List<Any> = emptyList(),
    val regionTabs: List<Region> = emptyList(),
    val selectedRegion: Region? = null,
    val selectedCountry: String? = null,
    val selectedCountryCode: CountryCodeClass? = null,
    val supportEsim: Boolean = false,
    val eSimList: List<Any> = emptyList(),
    val userAccountUrl: String? = null,
    val profilePicture: String? = null,
    val alertErrorMessage: String? = null,
    val compatibleDevicesUrl: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val deleteSimDialog: Boolean = false,
    val isLoading: Boolean = false,
    val showError: Boolean = false,
    val showAlertSupportBanner: Boolean = false,
    val screens: ScreenItems? = null,
)
