package app.ui.state

import app.esim.ESimData
import app.esim.TopupBundle
import com.melnerio.app_hm.R
import com.melnerio.core.datasources.local.entities.mobilerecharge.MRSubscriptionEntity
import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.RechargeDetailsData
import com.melnerio.core.models.AppProduct
import com.melnerio.core.models.LastRecharge
import com.melnerio.core.models.ScreenItems

/**
 * Immutable screen state; every field has a default, so a bare DashboardUIState() is the empty
 * starting screen. List elements may be null, and selectedProductType starts as an empty string
 * rather than null, so both null and "" must be handled. appLogoId and appIcon hold drawable
 * resource ids.
 */
data class DashboardUiState(
    val rechargedList: List<OperatorData?> = emptyList(),
    val giftCardList: List<OperatorData?> = emptyList(),
    val travelSimList: List<OperatorData?> = emptyList(),
    val appProductsList: List<OperatorData?> = emptyList(),
    val isRechargeDetailsVisible: Boolean = false,
    val selectedRechargeDetails: LastRecharge? = null,
    val rechargeUrl: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val profilePicture: String? = null,
    val userAccountUrl: String? = null,
    val shouldShowBundleSimHistory: Boolean = false,
    val simTopupBundlesHistory: List<DashboardSimHistoryModel?> = emptyList(),
    val shouldShowDeleteSimDialog: Boolean = false,
    val deleteSimProduct: ESimData? = null,
    val countryCode: String? = null,
    val operatorName: String? = null,
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val selectedProductType: String? = "",
    val pendingOrderId: String? = null,
    val pendingOrderUrl: String? = null,
    val showInternetError: Boolean = false,
    val alertErrorMessage: String? = null,
    val screenItems: ScreenItems? = null,
    val showInAppReviewDialog: Boolean = false,
    val appLogoId: Int = R.drawable.vector_app_logo,
    val appIcon: Int = R.drawable.ic_launcher_background,
    // The MR subscriptions and the GC recharge history as their collectors store them; the GC
    // list is null when the answer carried none.
    val mrHistoryList: List<MRSubscriptionEntity> = emptyList(),
    val gcHistoryList: List<LastRecharge>? = emptyList(),
    // The explore section's products, as stored in the app products list.
    val appProducts: List<AppProduct> = emptyList(),
    // Why the last history load failed.
    val errorText: String? = null,
    // The details of the order being resent, null when they could not be had.
    val rechargeDetails: RechargeDetailsData? = null,
    // The product types with a tab, in the order of the app products list.
    val tabsList: List<String> = emptyList(),
    // A route the screen is to open (handed to its subscription callback), then cleared.
    val redirectRoute: String? = null,
    // The title of the pending-order box; errorMessage is its text.
    val errorTitle: String? = null,
    val searchUrl: String? = null,
    val showAppChargingHeader: Boolean = false,
    val appChargingMessage: String? = null,
    val showUnifiedAppUiContent: Boolean = false,
    // The MR last recharges.
    val mrRechargeList: List<LastRecharge> = emptyList(),
)

/** An entry of the dashboard's product lists; nothing in the tree reads inside one. */
class OperatorData

/** An entry of an eSIM's bundle history on the dashboard: a pack bought on it. */
class DashboardSimHistoryModel(val bundle: TopupBundle)
