package app.recharge

/**
 * Only subOperators lacks a default; termsAndConditions and rechargeBundles may be null rather
 * than empty.
 */
data class Group(
    val id: String,
    val name: String,
    val logo: String,
    val logoUrl: String,
    val promoFlag: IndexedLambda?,
    val termsAndConditions: List<TermsAndConditions>? = null,
    val completeTopupNotice: Boolean = false,
    val subOperators: ArrayList<SubOperator>,
    val rechargeBundles: List<RechargeBundle>? = null
)
