/*
 * Declares every DAO the full app's database serves. Callers obtain each DAO through these
 * accessors instead of constructing it, and Room supplies a generated implementation bound to this
 * database.
 */
package com.melnerio.core.datasources.local.db

import androidx.room.RoomDatabase

/**
 * The full app's database (calls, SMS, rates and every product's data). Room builds it as
 * KcDatabase_Impl.
 */
abstract class KcDatabase : RoomDatabase() {
    abstract fun speedDialDao(): SpeedDialDao
    abstract fun countriesDao(): CountriesDao
    abstract fun callLogsDao(): CallLogsDao
    abstract fun smsDao(): SmsDao
    abstract fun ratesDao(): RatesDao
    abstract fun productsDao(): ProductsDao
    abstract fun purchaseTokenDao(): PurchaseTokensDao
    /**
     * CurrencyDao also serves MobileRechargeDatabase, where Room builds a separate implementation
     * that reads that database's own currency table.
     */
    abstract fun currencyDao(): CurrencyDao
    abstract fun moreMenuDao(): MoreMenuDao
    abstract fun subscriptionDao(): SubscriptionDao
    abstract fun popularDestinationDao(): PopularDestinationDao
    abstract fun eSimProductsDao(): ESimProductsDao
    abstract fun promotionDao(): PromotionDao
    abstract fun eSimSubscriptionsDao(): ESimSubscriptionsDao
    abstract fun devicesDao(): DevicesDao
}
