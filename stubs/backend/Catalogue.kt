/*
 * Stand-in for the app's backend, which cannot be had here (see BackendServer.kt): what it sells,
 * read from catalogue.json beside this file (on the class path as backend/catalogue.json), and the
 * money arithmetic over it. Prices are in the default currency; an operator's rate turns an amount
 * into the operator's local currency.
 */
package stubs.backend

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import java.util.Locale

// Every value has a default, so Gson builds these through their no-argument constructors and a
// key the file leaves out keeps its default.
class Catalogue(
    val languages: Map<String, String> = emptyMap(),
    val translations: Map<String, Map<String, String>> = emptyMap(),
    val currencies: List<CurrencyItem> = emptyList(),
    val settings: Map<String, Boolean> = emptyMap(),
    val productIds: Map<String, String> = emptyMap(),
    val countries: List<Country> = emptyList(),
    val operators: List<OperatorGroup> = emptyList(),
    val promotions: List<Promotion> = emptyList(),
    val explore: List<Map<String, String>> = emptyList(),
    val moreMenu: List<MenuItem> = emptyList(),
    val pages: Map<String, String> = emptyMap(),
    val esim: Esim = Esim(),
) {
    class CurrencyItem(val id: Int = 0, val name: String = "", val code: String = "", val isDefault: Boolean = false)
    class Country(val code: String = "", val name: String = "", val prefix: String = "", val continent: String = "")
    class OperatorGroup(
        val country: String = "", val product: String = "", val id: String = "", val name: String = "",
        val badge: String? = null, val localCurrency: String = "", val rate: Double = 1.0, val terms: String? = null,
        val subOperators: List<SubOperator> = emptyList(),
    )
    /** Sells either fixed bundles or any amount of range (min, max). */
    class SubOperator(
        val id: String = "", val name: String = "", val productIdentifier: String = "",
        val bundles: List<Bundle> = emptyList(), val range: List<Double>? = null, val fields: List<Field> = emptyList(),
    )
    class Bundle(val amount: Double = 0.0, val type: String? = null, val title: String? = null, val promoText: String? = null)
    class Field(val key: String = "", val type: String = "", val label: String = "", val regex: String? = null, val mask: String? = null)
    class Promotion(
        val id: Int = 0, val product: String = "", val country: String = "", val operator: String = "", val offer: String = "",
        val promoType: String = "", val content: String = "", val days: Int = 0,
    )
    /** show is "guest", "session" or null for every visitor. */
    class MenuItem(
        val text: String = "", val type: String = "", val url: String? = null, val groupTitle: String = "",
        val groupOrder: Int = 0, val show: String? = null,
    )
    class Esim(val destinations: List<Destination> = emptyList(), val devices: List<Device> = emptyList())
    /** kind is "country", "regional" or "global". */
    class Destination(
        val code: String = "", val name: String = "", val flag: String = "", val region: String = "", val continent: String = "",
        val operator: String = "", val kind: String = "country", val countries: List<String> = emptyList(),
        val regions: List<String>? = null, val plans: List<Plan> = emptyList(),
    )
    class Plan(val id: String = "", val mb: Int = 0, val days: Int = 0, val price: Double = 0.0)
    class Device(val brandCode: String = "", val models: List<String> = emptyList(), val details: String? = null)

    val defaultCurrency: String get() = (currencies.firstOrNull { it.isDefault } ?: currencies.first()).code

    fun country(code: String?): Country? = countries.firstOrNull { it.code.equals(code, ignoreCase = true) }

    /** The product type ("mobile_recharge", "gift_card", "travel_sim") a product id is sold as. */
    fun productType(productId: String?): String? = productIds.entries.firstOrNull { it.value == productId }?.key

    fun groups(product: String, countryCode: String?): List<OperatorGroup> =
        operators.filter { it.product == product && it.country.equals(countryCode, ignoreCase = true) }

    /** The countries that have operators of the product, in catalogue order. */
    fun countriesSelling(product: String): List<Country> = countries.filter { groups(product, it.code).isNotEmpty() }

    fun subOperator(productIdentifier: String?): Pair<OperatorGroup, SubOperator>? =
        operators.firstNotNullOfOrNull { group ->
            group.subOperators.firstOrNull { it.productIdentifier == productIdentifier }?.let { group to it }
        }

    fun lowestPrice(sub: SubOperator): Double = sub.range?.first() ?: sub.bundles.minOf { it.amount }

    /** Whether the sub-operator sells this amount: one of its bundles, or inside its range. */
    fun sells(sub: SubOperator, amount: Double): Boolean =
        sub.range?.let { amount >= it.first() && amount <= it.last() } ?: sub.bundles.any { it.amount == amount }

    fun localAmount(group: OperatorGroup, amount: Double): Double = Math.round(amount * group.rate * 100) / 100.0

    fun destination(code: String?): Destination? = esim.destinations.firstOrNull { it.code.equals(code, ignoreCase = true) }

    fun plan(planId: String?): Pair<Destination, Plan>? =
        esim.destinations.firstNotNullOfOrNull { d -> d.plans.firstOrNull { it.id == planId }?.let { d to it } }

    companion object {
        fun load(): Catalogue {
            val text = Catalogue::class.java.getResourceAsStream("/backend/catalogue.json")!!.reader().use { it.readText() }
            return GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
                .fromJson(text, Catalogue::class.java)
        }

        /** "5.00", the way amounts travel as text. */
        fun amountText(amount: Double): String = String.format(Locale.US, "%.2f", amount)

        /** "5.00 USD", the way amounts are shown. */
        fun money(amount: Double, currency: String): String = amountText(amount) + " " + currency

        /** "1 GB" for whole gigabytes, else "512 MB". */
        fun dataText(mb: Int): String = if (mb >= 1024 && mb % 1024 == 0) "${mb / 1024} GB" else "$mb MB"
    }
}
