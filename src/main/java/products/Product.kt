/*
 * Holds a single product's descriptive text fields, all mutable, nullable and defaulting to null.
 */
package products

data class Product(
    var type: String? = null,
    var name: String? = null,
    var logo: String? = null,
    var inputType: String? = null,
    var inputHint: String? = null,
    var buyUrl: String? = null
)
