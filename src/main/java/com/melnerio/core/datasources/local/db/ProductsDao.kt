/*
 * Declares two tables: product types and products per country. Methods returning a plain List run
 * once and block the calling thread, while the Flow methods re-emit after each change.
 * deleteAndInsertProducts replaces only the per-country rows. Product types change through
 * insertProductType and deleteProductsTable.
 */
package com.melnerio.core.datasources.local.db

import androidx.room.Dao
import androidx.room.Transaction
import com.melnerio.core.datasources.local.entities.ProductEntity
import com.melnerio.core.datasources.local.entities.ProductPerCountryEntity
import kotlinx.coroutines.flow.Flow

/** Product types and the products offered per country. */
@Dao
abstract class ProductsDao {
    abstract fun insertProductPerCountry(productPerCountryEntity: ProductPerCountryEntity)
    abstract fun insertAllProductsPerCountry(list: List<ProductPerCountryEntity>)
    abstract fun insertProductType(productEntity: ProductEntity)
    abstract fun deleteProductsTable()
    abstract fun deleteProductPerCountryTable()
    abstract fun productList(): List<ProductPerCountryEntity>
    abstract fun productsTypeList(): List<ProductEntity>
    abstract fun getProductByType(type: String?): List<ProductEntity>
    abstract fun getProductByCountry(countryCode: String?): List<ProductPerCountryEntity>
    abstract fun getProductsPerCountryByCode(code: String?): List<ProductPerCountryEntity>
    abstract fun productPerCountryList(): Flow<List<ProductPerCountryEntity>>
    abstract fun getProductsPerCountryByCodeLive(code: String?): Flow<List<ProductPerCountryEntity>>
    abstract fun getProductsPerCountryByCodeNew(code: String?): Flow<List<ProductPerCountryEntity>>
    abstract fun getProductByTypeNew(type: String?): Flow<List<ProductEntity>>
    abstract fun getProductByTypeLive(type: String?): Flow<ProductEntity?>

    /** Replaces every product-per-country row with the given list. */
    @Transaction
    open fun deleteAndInsertProducts(list: List<ProductPerCountryEntity>) {
        // Only the per-country table is cleared, and the product type rows stay. Both calls share
        // the @Transaction, so if the insert throws the delete is rolled back, and observing Flows
        // never see an empty table.
        deleteProductPerCountryTable()
        insertAllProductsPerCountry(list)
    }
}
