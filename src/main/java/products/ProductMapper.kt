package products

import com.melnerio.core.datasources.local.entities.ProductPerCountryEntity
import com.melnerio.core.utils.DomainObjectsMapper

/**
 * Maps only cc and product; the domain products list is never carried over, so mapped objects
 * start with an empty list.
 */
class ProductMapper : DomainObjectsMapper<ProductPerCountryEntity, ProductsPerCountry> {
    override fun toDomainModel(model: ProductPerCountryEntity): ProductsPerCountry {
        return ProductsPerCountry(
            cc = model.cc,
            product = model.product
        )
    }

    override fun fromDomainModel(model: ProductsPerCountry): ProductPerCountryEntity {
        return ProductPerCountryEntity(
            cc = model.cc,
            product = model.product
        )
    }
}
