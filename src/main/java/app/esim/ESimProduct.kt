/*
 * Describes one purchasable eSIM product: operator, coverage, data and voice amounts, validity,
 * price and buy link.
 */
package app.esim

/**
 * isSelected is the only var, and as a constructor property it counts in equals and hashCode, so
 * flipping it changes comparisons.
 */
data class ESimProduct(
    var isSelected: Boolean = false,
    val operatorName: String?,
    val logo: String?,
    val operatorPriority: Int?,
    val region: String?,
    val countryCode: String?,
    val countryName: String?,
    val amountMbFormatted: String?,
    val amountVoice: String?,
    val amountText: String?,
    val validityDays: String?,
    val unlimited: String?,
    val price: Double?,
    val priceFormatted: String?,
    val saleCurrencyCode: String?,
    val rechargeable: Boolean?,
    val productIdentifier: String?,
    val moreInfo: List<Any>?,
    val buyUrl: String?,
    val countries: ArrayList<Any>?
)
