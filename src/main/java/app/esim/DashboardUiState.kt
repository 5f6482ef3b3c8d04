/*
 * Holds the dashboard's display values as one immutable record, and every field has a default, so
 * a bare DashboardUiState() means no names, no dialog or review prompt, no active plan and empty
 * lists.
 */
package app.esim

import com.melnerio.core.datasources.remote.apiModels.zenroRia.TravelSimSubscriptionDto

/**
 * As a data class, it is changed by copy() with only the changed fields.
 */
internal data class DashboardUiState(
    val profilePicture: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val userAccountUrl: String? = null,
    val deleteSimDialog: Boolean = false,
    val alertErrorMessage: String? = null,
    val promotionBanners: List<Any> = emptyList(),
    val topupBundlesHistory: List<Any> = emptyList(),
    val emptyScreenTemplateName: String? = null,
    val showInAppReviewDialog: Boolean = false,
    val esimList: List<ESimData> = emptyList(),
    val tripPlans: List<TravelSimSubscriptionDto> = emptyList(),
    val isPlanActive: Boolean = false,
)
