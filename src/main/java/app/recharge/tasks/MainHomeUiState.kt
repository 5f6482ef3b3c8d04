/*
 * Immutable display state for the main home screen: user profile, explore products, error details
 * and logo.
 */
package app.recharge.tasks

data class MainHomeUiState(
    val profilePicture: String?,
    val firstName: String?,
    val lastName: String?,
    val userAccountUrl: String?,
    val exploreHomeProduct: List<*>,
    val showInternetError: Boolean,
    val alertErrorMessage: String?,
    val appLogoId: Int,
)
