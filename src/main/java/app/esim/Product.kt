package app.esim

/**
 * A travel SIM destination as the home screen shows it: its country, lowest price and flag.
 */
data class Product(
    val iso: String? = null,
    val country: String? = null,
    val slug: String? = null,
    val price: String? = null,
    val priceFormatted: String? = null,
    val oldPriceFormatted: String? = null,
    val currency: String? = null,
    val region: String? = null,
    val flag: String? = null,
    val reason: String? = null,
    val operatorName: String? = null,
    val displayName: String? = null,
) {
    /** The drawable of the flag, looked up by name once the product is built. */
    var flagResourceId: Int = 0
}
