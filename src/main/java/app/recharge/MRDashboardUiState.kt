/*
 * Holds one immutable snapshot of the recharge dashboard screen: recharge and gift card lists,
 * profile fields, dialog flags, loading and error state, and a pending order.
 */
package app.recharge

/**
 * The two lists, the name, picture and account fields and both pending-order fields have no
 * default and must be passed; the rest start as false or null.
 */
data class MRDashboardUiState(
    val rechargedList: List<Any>,
    val giftCardList: List<Any>,
    val screenSections: List<Any>? = null,
    val isRechargeDetailsVisible: Boolean = false,
    val selectedRechargeDetails: Any? = null,
    val rechargeUrl: String? = null,
    val firstName: String?,
    val lastName: String?,
    val profilePicture: String?,
    val userAccountUrl: String?,
    val shouldShowBundleSimHistory: Boolean = false,
    val shouldShowDeleteSimDialog: Boolean = false,
    val countryCode: String? = null,
    val operatorName: String? = null,
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val selectedProductType: Any? = null,
    val pendingOrderId: String?,
    val pendingOrderUrl: String?,
)
