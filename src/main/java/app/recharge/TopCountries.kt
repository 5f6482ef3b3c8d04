/*
 * Holds a country's name, code, starting-price text and optional image.
 */
package app.recharge

data class TopCountries(
    val name: String,
    val priceStartingAt: String,
    val code: String,
    val image: String?,
    val imageUrl: String?
)
