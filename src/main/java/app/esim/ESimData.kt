package app.esim

/**
 * Only simId and simSubscriptionID may be absent; texts the server leaves out are empty strings.
 * bundles are the usage rows of the card; hasPackHistory tells whether packs were bought on it.
 */
data class ESimData(
    val iccId: String,
    val simId: String?,
    val simSubscriptionID: String?,
    val name: String,
    val country: String,
    val region: String,
    val status: String,
    val showTopUp: Boolean,
    val showInstall: Boolean,
    val showDelete: Boolean,
    val showPlans: Boolean,
    val showExpirationDate: Boolean,
    val validity: String,
    val expiredDate: String?,
    val bundles: List<SimUsageItem>,
    val hasPackHistory: Boolean = false,
)
