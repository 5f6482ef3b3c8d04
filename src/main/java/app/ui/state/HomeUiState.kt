package app.ui.state

import app.esim.Region
import com.melnerio.app_hm.R
import com.melnerio.core.models.ScreenSection

/**
 * Immutable home screen state. Every field has a default, so HomeUiState() is the start state.
 * regionTabs is nullable yet defaults to an empty list, and selectedExploreHomeProduct starts on
 * calling bundles.
 */
data class HomeUiState(
    val selectedCountryCode: String? = null,
    val promotionList: List<String> = emptyList(),
    val topCountryList: List<ExploreCountryModel?> = emptyList(),
    val errorMessage: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val profilePicture: String? = null,
    val userAccountUrl: String? = null,
    val selectedTabIndex: Int = 0,
    val regionTabs: List<Region>? = emptyList(),
    val selectedRegion: Region? = null,
    val supportEsim: Boolean = false,
    val selectedExploreHomeProduct: String= Constants.CALLING_BUNDLES,
    val screenSections: List<ScreenSection> = emptyList(),
    val showInternetError: Boolean = false,
    val alertErrorMessage: String? = null,
    val appLogoId: Int = R.drawable.vector_app_logo,

    )

/** A country of the home's top countries list; nothing in the tree reads inside one. */
class ExploreCountryModel

object Constants {
    /** The explore home product the home starts on. */
    const val CALLING_BUNDLES = "calling_bundles"
}
