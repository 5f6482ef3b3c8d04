package app.esim

/**
 * Only iccId, country and the show flags are non-null; everything else may be absent.
 */
data class ESimData(
    val iccId: String,
    val simId: String?,
    val simSubscriptionID: String?,
    val name: String?,
    val country: String,
    val region: String?,
    val status: String?,
    val showTopUp: Boolean,
    val showInstall: Boolean,
    val showDelete: Boolean,
    val showPlans: Boolean,
    val showExpirationDate: Boolean,
    val validity: String?,
    val expiredDate: String?,
    val bundles: List<Any>?
)
