/*
 * A single-method callback that passes a top-up checkout URL, possibly null, to whatever opens it.
 */
package navigation

/** Opens the checkout of a travel SIM top-up at its URL; a null URL means none was built yet. */
fun interface TopupNavigator {
    fun navigateToTopup(topUpUrl: String?)
}
