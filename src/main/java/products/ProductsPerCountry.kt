/*
 * Pairs a country code with a product string and carries a public, mutable list of Product entries
 * that starts empty.
 */
package products

data class ProductsPerCountry(
    val cc: String?,
    val product: String?
) {
    val products: ArrayList<Product> = arrayListOf()

    // The product list takes part in equality, hashing and the string form.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductsPerCountry) return false
        if (cc != other.cc) return false
        if (product != other.product) return false
        if (products != other.products) return false
        return true
    }

    /**
     * Nulls hash to 0 and fields are combined with multiplier 31. Because the list is mutable,
     * adding products changes the hash and can strand instances already stored in hash-based
     * collections.
     */
    override fun hashCode(): Int {
        var result = cc?.hashCode() ?: 0
        result = result * 31 + (product?.hashCode() ?: 0)
        result = result * 31 + products.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductsPerCountry(cc=$cc, product=$product, products=$products)"
    }
}
