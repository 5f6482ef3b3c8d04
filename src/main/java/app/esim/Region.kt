package app.esim

/**
 * A tab of the travel SIM home: a region (local, regional, global) with its destinations; the
 * first region built is the selected one.
 */
data class Region(
    val id: String,
    val name: String,
    val products: List<Product>,
    val selected: Boolean,
)
