/*
 * Tests the three Room databases against fresh in-memory instances: schema creation, replace-style
 * DAO transactions, type converters and relations. Every test opens its own database through open,
 * so no rows carry over between tests, and closes it when done. Plain DAO calls run directly on
 * the test thread, and Flow queries are read once with first() inside runBlocking.
 */
package com.melnerio.core.datasources.local

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.test.core.app.ApplicationProvider
import com.melnerio.core.datasources.local.db.KcDatabase
import com.melnerio.core.datasources.local.db.MobileRechargeDatabase
import com.melnerio.core.datasources.local.db.ZenroRiaDatabase
import com.melnerio.core.datasources.local.entities.CallLogEntity
import com.melnerio.core.datasources.local.entities.CountryAndRegionEntity
import com.melnerio.core.datasources.local.entities.CountryCodeEntity
import com.melnerio.core.datasources.local.entities.MoreMenuEntity
import com.melnerio.core.datasources.local.entities.PromotionEntity
import com.melnerio.core.datasources.local.entities.mobilerecharge.LastRechargeEntity
import com.melnerio.core.datasources.local.entities.mobilerecharge.MRSubscriptionEntity
import com.melnerio.core.datasources.local.entities.mobilerecharge.TopCountryEntity
import com.melnerio.core.datasources.local.entities.zenroRia.ESimProductEntity
import com.melnerio.core.datasources.local.entities.zenroRia.SimDataEntity
import com.melnerio.core.datasources.local.entities.zenroRia.SimSubscriptionEntity
import com.melnerio.core.datasources.local.entities.zenroRia.TravelPlanEntity
import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.AccountField
import com.melnerio.core.models.CountryCodeClass
import com.melnerio.core.models.MobileRechargeType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric provides the application Context that Room needs.
 */
@RunWith(RobolectricTestRunner::class)
class DatabasesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * The database lives only in memory and is gone on close. allowMainThreadQueries lets the
     * non-suspend DAO calls run without a background dispatcher.
     */
    private fun <T : RoomDatabase> open(klass: Class<T>): T =
        Room.inMemoryDatabaseBuilder(context, klass).allowMainThreadQueries().build()

    @Test
    fun eachDatabaseCreatesAndValidatesItsSchema() {
        // Opening runs createAllTables and then onValidateSchema against the created tables.
        listOf(KcDatabase::class.java, MobileRechargeDatabase::class.java, ZenroRiaDatabase::class.java).forEach {
            // Room opens lazily, so asking for the writable database is what triggers table
            // creation and schema validation. A mismatch between entities and schema fails here.
            val db = open(it)
            db.openHelper.writableDatabase
            db.close()
        }
    }

    @Test
    fun deleteAndInsertTransactionsReplaceTheRows() = runBlocking {
        val db = open(MobileRechargeDatabase::class.java)
        val menu = db.moreMenuDao()
        // An "old" row is stored first so the test can prove the replace removes it.
        menu.insertMenu(listOf(MoreMenuEntity(text = "old", groupTitle = "A")))
        menu.deleteAndInsertMenu(listOf(MoreMenuEntity(text = "Settings", type = "settings"), MoreMenuEntity(text = "Log out")))
        // Only the two new items remain, and the test expects them back in the order they were
        // given.
        assertEquals(listOf("Settings", "Log out"), menu.getMenuItems().first().map { it.text })

        val promotions = db.promotionDao()
        // This row is a gift card promotion while its replacement is a mobile recharge one, so the
        // replace is seen to clear rows of every type.
        promotions.insertPromotions(listOf(PromotionEntity(offer = "old", type = MobileRechargeType.GC)))
        promotions.deleteAndInsertPromotions(listOf(PromotionEntity(offer = "10% more", endDate = 2_000, type = MobileRechargeType.MR)))
        assertEquals(listOf("10% more"), promotions.getPromotionsByType(MobileRechargeType.MR).first().map { it.offer })
        // The earlier gift card promotion is gone, which means the replace did not delete by type.
        assertEquals(emptyList<PromotionEntity>(), promotions.getPromotionsByType(MobileRechargeType.GC).first())

        val countries = db.countriesDao()
        countries.deleteAndInsertCountries(listOf(CountryCodeEntity(name = "Mexico", code = "MX", prefix = "52", productType = "MR")))
        // The countries list goes through a converter and comes back as the same two codes in the
        // same order.
        countries.deleteAndInsertCountriesAndRegions(listOf(CountryAndRegionEntity(countryName = "Europe", flag = "eu", countries = listOf("ES", "FR"))))
        assertEquals("Mexico", countries.getCountryDetailsByCode("MX")?.name)
        assertEquals(listOf("ES", "FR"), countries.getCountriesAndRegions().single().countries)
        db.close()
    }

    @Test
    fun aCallLogIsLinkedToItsRecentCall() {
        val db = open(KcDatabase::class.java)
        val dao = db.callLogsDao()
        dao.insertCallLog(CallLogEntity(number = "5551"))
        // insertCallLog returns the new row's id, and that id is what updateCallLogById targets.
        val second = dao.insertCallLog(CallLogEntity(number = "5552"))
        // Only the second row is linked to call id 7.
        dao.updateCallLogById(second, 7)
        assertEquals(listOf("5552"), dao.getCallLogsByCallId(7).map { it.number })
        // The untouched first row is expected under call id 0.
        assertEquals(listOf("5551"), dao.getCallLogsByCallId(0).map { it.number })
        db.close()
    }

    @Test
    fun mobileRechargeRowsRoundTripThroughTheirConverters() = runBlocking {
        val db = open(MobileRechargeDatabase::class.java)
        // The AccountField list is stored through a converter and must come back with its value
        // intact.
        db.mrSubscriptionsDao().insertSubscriptions(listOf(
            MRSubscriptionEntity(subscriptionId = "s1", accountFields = listOf(AccountField(name = "number", value = "5551234")), productType = MobileRechargeType.MR),
        ))
        assertEquals("5551234", db.mrSubscriptionsDao().getSubscriptionById("s1").first()?.accountFields?.single()?.value)

        db.lastRechargesDao().insertLastRecharge(listOf(LastRechargeEntity(date = "2026-01-02", orderProductId = "77", type = MobileRechargeType.GC)))
        assertEquals("77", db.lastRechargesDao().getLastRechargesByType(MobileRechargeType.GC).first().single().orderProductId)
        // An unknown order id yields null rather than an error.
        assertNull(db.lastRechargesDao().getRechargeDetailsByOrderId("78"))

        val top = db.topCountryDao()
        top.insertTopCountries(listOf(TopCountryEntity(countryCode = "MX", productType = MobileRechargeType.MR), TopCountryEntity(countryCode = "US", productType = MobileRechargeType.GC)))
        // The delete is scoped to one product type: the MX row goes and the US gift card row
        // stays.
        top.deleteTopCountriesByProduct(MobileRechargeType.MR)
        assertEquals(listOf("US"), top.getTopCountriesByProduct(MobileRechargeType.GC).first().map { it.countryCode })
        assertEquals(emptyList<TopCountryEntity>(), top.getTopCountriesByProduct(MobileRechargeType.MR).first())

        db.currencyDao().insertCurrencies(listOf(
            com.melnerio.core.datasources.local.entities.CurrencyEntity("Euro", "EUR", 1, true),
            com.melnerio.core.datasources.local.entities.CurrencyEntity("Dollar", "USD", 2, false),
        ))
        // EUR starts as the default, so a single USD result proves the call also clears the
        // previous default.
        db.currencyDao().setDefaultCurrency("USD")
        assertEquals(listOf("USD"), db.currencyDao().getCurrencies().first().filter { it.isDefault }.map { it.code })
        db.close()
    }

    @Test
    fun travelSimSubscriptionsComeBackWithTheirPlans() = runBlocking {
        val db = open(ZenroRiaDatabase::class.java)
        val dao = db.eSimSubscriptionsDao()
        // The escaped dollar signs put literal "$" characters into the string.
        val simData = SimDataEntity(lpa = "LPA:1\$smdp.example\$CODE", qrcodeUrl = "https://qr.example/1.png")
        dao.insertSubscriptions(SimSubscriptionEntity(iccid = "8901", simId = "sim-1", countries = listOf("ES"), simData = simData))
        dao.insertTravelPlans(TravelPlanEntity(id = "p1", simId = "sim-1", amountMb = "1024", simData = simData))
        // The subscription and the plan share simId "sim-1", which is how the relation pairs them.
        // single() fails on anything but exactly one subscription.
        val withPlans = dao.getAllSubscriptionsAndPlans().first().single()
        assertEquals("8901", withPlans.simSubscription.iccid)
        assertEquals(listOf("p1"), withPlans.travelPlans.map { it.id })
        // The SimDataEntity is compared by equals after its round trip.
        assertEquals(simData, dao.getSimData("sim-1").first())

        val products = db.eSimProductsDao()
        val spain = ESimProductEntity(countryCode = "ES", productIdentifier = "es-1gb", moreInfo = listOf("5G"), countryList = listOf(CountryCodeClass(name = "Spain", code = "ES")))
        // Two ES rows are stored so the replace below has a stale one, "es-old", to remove.
        products.insertProduct(listOf(spain, spain.copy(productIdentifier = "es-old")))
        // Replacing the products for "ES" deletes that country's rows before inserting, leaving
        // only "es-1gb".
        products.deleteAndInsertProducts("ES", listOf(spain))
        val stored = products.getProductsByCountry("ES").first()
        assertEquals(listOf("es-1gb"), stored.map { it.productIdentifier })
        // The nested CountryCodeClass list survives its converter.
        assertEquals("Spain", stored.single().countryList?.single()?.name)
        db.close()
    }
}
