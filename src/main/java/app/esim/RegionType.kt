package app.esim

/**
 * One coverage kind of the plan picker ("local", "regional" or "global"): the plans of that kind
 * sold for the searched country, or, before a country is searched, the destinations to pick from.
 */
data class RegionType(
    val type: String,
    val products: List<ESimProduct> = emptyList(),
    val destinations: List<Destination> = emptyList(),
)

/**
 * A destination card of the plan picker: the country's name and code, its flag (id is the flag's
 * drawable, 0 when the app has none), its lowest price and the name it is shown by.
 */
data class Destination(
    val id: Int?,
    val name: String?,
    val code: String?,
    val flag: String?,
    val price: String?,
    val currency: String?,
    val description: String?,
)
