/*
 * Exercises the mobile recharge data source against a Backend made for each test: operator and
 * gift card catalogues per country, local amount conversion, order details and popular
 * destinations. Rejected input comes back as a response whose status is "failed" rather than as an
 * exception. Calls that need a session throw HttpException with code 401 until signUp has run.
 * @After closes the backend after every test.
 */
package com.melnerio.core.datasources.remote

import com.melnerio.core.models.MobileRechargeType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class MobileRechargeDataSourceTest {
    private val backend = Backend()
    /**
     * A getter, not a stored value, so each access asks the backend for its data source.
     */
    private val recharge get() = backend.recharge

    @After
    fun tearDown() = backend.close()

    @Test
    fun operatorGroupsPerCountry() = runBlocking {
        val mx = recharge.getMobileRechargeOperators("MX")
        assertEquals("successful", mx.status)
        // The operator payload is raw JSON, so the test walks it by key: the first group, then its
        // first sub-operator, then that sub-operator's first account field.
        val telcel = mx.data!!.asJsonObject.getAsJsonArray("operator_groups")[0].asJsonObject
        assertEquals("Telcel", telcel["group_name"].asString)
        val field = telcel.getAsJsonArray("sub_operators")[0].asJsonObject.getAsJsonArray("supplier_operator_fields")[0].asJsonObject
        assertEquals("+52", field["country_code"].asString)
        assertEquals("xx xxxx xxxx", field["mask"].asString)

        val gc = recharge.getGiftCardsOperators("US").data!!.asJsonObject.getAsJsonArray("operator_groups")
        assertEquals(listOf("Amazon.com", "Google Play"), gc.map { it.asJsonObject["group_name"].asString })
        // An unknown country code gives a failed status, not an exception.
        assertEquals("failed", recharge.getGiftCardsOperators("ZZ").status)
    }

    @Test
    fun localAmountUsesTheOperatorsRate() = runBlocking {
        // 12 converts to 222.00 MXN, which is 18.5 per unit for this operator. An amount of 500 is
        // refused with a failed status, and so is the gift card type for this operator.
        val answer = recharge.getLocalAmount("MX_ATT_AIR", "12", MobileRechargeType.MR.value)
        assertEquals("222.00", answer.localAmount!!.value)
        assertEquals("MXN", answer.localAmount!!.currency!!.code)
        assertEquals("failed", recharge.getLocalAmount("MX_ATT_AIR", "500", MobileRechargeType.MR.value).status)
        assertEquals("failed", recharge.getLocalAmount("MX_ATT_AIR", "12", MobileRechargeType.GC.value).status)
    }

    @Test
    fun rechargeDetailsOfTheAccountsOrder() = runBlocking {
        // There is no session before signUp, so the call throws HttpException 401. The inner
        // runBlocking is needed because assertThrows takes a non-suspending lambda.
        assertEquals(401, assertThrows(HttpException::class.java) { runBlocking { recharge.getRechargeDetails("1") } }.code())
        backend.signUp()
        val buyUrl = backend.remote.getDashboard().first().products!!.giftCardProduct!!.buyUrl!!
        // The purchase goes through the buy URL the dashboard hands out. The bracketed form keys
        // carry the product data, and account_fields[0] holds a JSON object.
        backend.checkout(buyUrl, mapOf("product_id" to "102", "quantity" to "25", "product_data[product_identifier]" to "US_AMAZON_GC",
            "product_data[number]" to "bob@example.com",
            "product_data[account_fields][0]" to """{"name":"email","value":"bob@example.com"}"""))
        // The order is filed under the signed-up account's e-mail, not under the gift card
        // recipient's.
        val orderId = backend.server.orders("ana@example.com").single().id

        val details = recharge.getRechargeDetails(orderId)
        assertEquals("Amazon.com", details.data!!.operatorName)
        assertEquals("bob@example.com", details.data!!.accountFields!!.single().value)
        // Order id 0 matches no order, so the status is failed.
        assertEquals("failed", recharge.getRechargeDetails("0").status)
    }

    @Test
    fun popularDestinationsListTheLowestPrice() = runBlocking {
        val mr = recharge.getMRPopularDestinations().data!!
        // lowestValue is the cheapest price for the country, here 5.00. Gift card destinations
        // keep the order the server gives.
        assertEquals("5.00", mr.first { it.countryCode == "MX" }.lowestValue)
        assertEquals(listOf("MX", "ES", "US"), recharge.getGCPopularDestinations().data!!.map { it.countryCode })
    }
}
