package app.esim

/**
 * A top-up bundle offered for a travel eSIM, or a pack already bought on it (its pack history).
 * The formatted texts are what the cards show; productId, productIdentifier, simSubscriptionId and
 * sale go into the top-up checkout URL. Bought packs have no price, but a status and an expiryDate.
 */
data class TopupBundle(
    val productId: String,
    val productType: String,
    val amountFormatted: String,
    val validityFormatted: String,
    val sale: Double = 0.0,
    val saleFormatted: String = "",
    val saleCurrencyCode: String = "",
    val productIdentifier: String?,
    val simSubscriptionId: String?,
    val status: String? = null,
    val expiryDate: String? = null,
)
