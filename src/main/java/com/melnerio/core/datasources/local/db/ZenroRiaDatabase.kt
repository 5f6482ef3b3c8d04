/*
 * Declares which access objects the travel SIM database hands out. All DAOs come from one
 * instance, so they share its connection and its table invalidation tracking.
 */
package com.melnerio.core.datasources.local.db

import androidx.room.RoomDatabase

/**
 * The travel SIM data (destinations, plans, eSIMs, devices). Room builds it as
 * ZenroRiaDatabase_Impl.
 */
abstract class ZenroRiaDatabase : RoomDatabase() {
    abstract fun promotionDao(): PromotionDao
    abstract fun currencyDao(): CurrencyDao
    abstract fun countriesDao(): CountriesDao
    abstract fun moreMenuDao(): MoreMenuDao
    abstract fun popularDestinationDao(): PopularDestinationDao
    abstract fun eSimProductsDao(): ESimProductsDao
    abstract fun eSimSubscriptionsDao(): ESimSubscriptionsDao
    abstract fun devicesDao(): DevicesDao
}
