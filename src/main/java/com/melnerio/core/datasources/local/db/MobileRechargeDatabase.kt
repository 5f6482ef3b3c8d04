/*
 * Declares the DAOs of the recharge and gift card database. CurrencyDao, ProductsDao,
 * CountriesDao, MoreMenuDao and PromotionDao also belong to KcDatabase, each with a separate
 * generated implementation.
 */
package com.melnerio.core.datasources.local.db

import androidx.room.RoomDatabase

/**
 * The mobile recharge and gift card data. Room builds it as MobileRechargeDatabase_Impl.
 */
abstract class MobileRechargeDatabase : RoomDatabase() {
    abstract fun countriesDao(): CountriesDao
    abstract fun mrSubscriptionsDao(): MRSubscriptionsDao
    abstract fun productsDao(): ProductsDao
    abstract fun currencyDao(): CurrencyDao
    abstract fun moreMenuDao(): MoreMenuDao
    abstract fun promotionDao(): PromotionDao
    abstract fun lastRechargesDao(): LastRechargesDao
    abstract fun topCountryDao(): TopCountryDao
}
