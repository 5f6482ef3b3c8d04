package app.esim

/**
 * All fields are val, so updates go through copy(); dialogs start hidden.
 */
internal data class DashboardUiState(
    val profilePic: String?,
    val firstName: String?,
    val lastName: String?,
    val userAccountUrl: String?,
    val deleteSimDialog: Boolean = false,
    val alertErrorMessage: String? = null,
    val promotionBanners: List<Any>,
    val topupBundlesHistory: List<Any>,
    val emptyScreenTemplateName: String?,
    val showInAppReviewDialog: Boolean = false
)
