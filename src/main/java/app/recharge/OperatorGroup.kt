package app.recharge

/**
 * Only subOperators lacks a default; termsAndConditions and rechargeBundles may be null rather
 * than empty.
 */
data class OperatorGroup(
    val id: String,
    val name: String,
    val logo: String,
    val logoUrl: String,
    val badge: OperatorBadge?,
    val termsAndConditions: List<TermsAndConditions>? = null,
    val completeTopupNotice: Boolean = false,
    val subOperators: ArrayList<SubOperator>,
    val rechargeBundles: List<RechargeBundle>? = null
) {
    /** The server's group_id, which id holds; the view model selects groups by it. */
    val groupId: String
        get() = id
}
