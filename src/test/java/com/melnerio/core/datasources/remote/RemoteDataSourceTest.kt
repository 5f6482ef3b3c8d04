/*
 * Drives RemoteDataSource calls against a Backend made for each test: account methods sent as
 * RequestGeneral with positional parameters, the dashboard for guests and signed-in users,
 * translations and currencies. Calls that return a Retrofit Response are read through body() for
 * the status or code() for HTTP errors, such as 401 before signUp. Dashboard content follows what
 * the server holds: a checkout creates a pending order, and marking it paid moves it into the last
 * recharges. A setting saved to the DataStore, such as language or sandbox, shows in the request
 * that follows.
 */
package com.melnerio.core.datasources.remote

import com.melnerio.core.models.RequestGeneral
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteDataSourceTest {
    private val backend = Backend()
    private val remote get() = backend.remote

    @After
    fun tearDown() = backend.close()

    /**
     * Wraps one account call. The method name and its positional params, nulls allowed, go into
     * RequestGeneral, and the call runs blocking so the tests need no coroutine scope.
     */
    private fun account(method: String, vararg params: String?) = runBlocking { remote.account(RequestGeneral(method, params.toList())) }

    @Test
    fun accountsAreCreatedCheckedAndRecovered() {
        backend.signUp("ana@example.com")
        // Creating a customer again with an e-mail already signed up fails, even with a different
        // password.
        assertEquals("failed", account("createCustomer", "ana@example.com", "other12", "A", "B", "USD", "0", "en", null, null, null, null).body()!!.status)

        // The successful reply to authenticate carries the first name and a session token.
        val login = account("authenticate", "ana@example.com", "secret1", null, null, null, null, "en", null).body()!!
        assertEquals("successful", login.status)
        assertEquals("Ana", login.userFirstName)
        assertNotNull(login.sessionToken)
        // A wrong password and an unknown e-mail both answer "failed" inside the body, not as an
        // HTTP error. Only the wrong-password reply is checked for an errorMessage.
        val wrong = account("authenticate", "ana@example.com", "wrong-pass", null, null, null, null, "en", null).body()!!
        assertEquals("failed", wrong.status)
        assertNotNull(wrong.errorMessage)
        assertEquals("failed", account("authenticate", "bob@example.com", "secret1", null, null, null, null, "en", null).body()!!.status)
        // Google sign-in sends an empty password, and the fifth slot holds the token the server
        // issues for that e-mail.
        assertEquals("successful", account("authenticate", "ana@example.com", "", "google", "app", backend.server.googleSignIn("ana@example.com"), null, "en", null).body()!!.status)

        assertEquals("successful", account("recoverPassword", "ana@example.com", "en").body()!!.status)
        assertEquals("failed", account("recoverPassword", "bob@example.com", "en").body()!!.status)
        // Only the known e-mail receives a recovery mail.
        assertEquals(listOf("ana@example.com"), backend.server.recoveryMails())
    }

    @Test
    fun registerDeviceNeedsTheSession() {
        // Without a session the server answers 401, so the test reads code() because no usable
        // body comes back.
        assertEquals(401, account("registerDevice", "push-1").code())
        backend.signUp()
        assertEquals("successful", account("registerDevice", "push-1").body()!!.status)
        assertEquals(setOf("push-1"), backend.server.pushTokens("ana@example.com"))
    }

    @Test
    fun guestDashboardHoldsTheCatalogue() = runBlocking {
        val dashboard = remote.getDashboard().first()
        val mr = dashboard.products!!.mobileRechargeProduct!!
        // The buy URL is built from the backend base URL, the checkout path and the product id.
        assertTrue(mr.buyUrl!!.startsWith(backend.baseUrl + "checkout?product=" + mr.productId))
        assertEquals(listOf("MX", "CU", "ES", "US"), mr.countries!!.map { it.countryCode })
        assertEquals(listOf("USD", "EUR"), dashboard.currencies!!.list.map { it.code })
        assertEquals(listOf("mobile_recharge", "gift_card", "travel_sim"),
            dashboard.screens!!.explore!!.first()!!.exploreHomeProducts!!.map { it.type })
        // A guest sees login and not my_account in the more menu. The signed-in test below checks
        // the reverse.
        assertTrue(dashboard.moreMenu!!.any { it.type == "login" } && dashboard.moreMenu!!.none { it.type == "my_account" })
        // Travel SIM countries keep the server's order, not alphabetical order.
        assertEquals(listOf("Spain", "United States", "Mexico"), dashboard.products!!.tsProduct!!.regionalData.countries!!.map { it.name })
        assertNull(dashboard.pendingOrder)
    }

    @Test
    fun dashboardShowsTheAccountsOrders() = runBlocking {
        backend.signUp()
        val buyUrl = remote.getDashboard().first().products!!.mobileRechargeProduct!!.buyUrl!!
        // Checkout answers 200 and leaves an unpaid order, which the next dashboard load shows as
        // pendingOrder.
        assertEquals(200, backend.checkout(buyUrl, mapOf("product_id" to "101", "quantity" to "10",
            "product_data[product_identifier]" to "MX_TELCEL_AIR", "product_data[number]" to "+525512345678")))

        val pending = remote.getDashboard().first().pendingOrder!!
        assertTrue(pending.url!!.startsWith(backend.baseUrl))
        // Once the order is paid it leaves pendingOrder and appears among the last recharges. A
        // quantity of 10 gives 185.00 local, which is 18.5 per unit.
        backend.server.markPaid(pending.id!!)

        val dashboard = remote.getDashboard().first()
        assertNull(dashboard.pendingOrder)
        val recharge = dashboard.products!!.mobileRechargeProduct!!.lastRecharges!!.single()
        assertEquals("185.00", recharge.localAmount)
        assertEquals("Telcel", recharge.operatorName)
        assertTrue(dashboard.moreMenu!!.any { it.type == "my_account" && it.url!!.startsWith(backend.baseUrl + "account") })
    }

    @Test
    fun translationsFollowTheChosenLanguage() = runBlocking {
        // Saving "es" makes the next translations request return the Spanish strings.
        backend.dataStore.save(DataStoreRepositoryImpl.PreferencesKeys.selectedLanguage, "es")
        val strings = remote.getTranslations().body()!!.associate { it.b() to it.c() }
        assertEquals("Recargas", strings["ONEAPP_TAB_TITLE_MR"])

        // A language the server does not know gives 404, not an empty list.
        backend.dataStore.save(DataStoreRepositoryImpl.PreferencesKeys.selectedLanguage, "xx")
        assertEquals(404, remote.getTranslations().code())
    }

    @Test
    fun sandboxPathAndNoConnection() = runBlocking {
        // With sandbox on, the request still reaches this backend and returns the two currencies.
        backend.dataStore.save(DataStoreRepositoryImpl.PreferencesKeys.sandbox, true)
        assertEquals(2, remote.getCurrencies().body()!!.list.size)

        // Once the server is stopped, the call fails with IOException instead of returning an HTTP
        // code.
        backend.server.stop()
        assertThrows(IOException::class.java) { runBlocking { remote.getCurrencies() } }
        // JUnit only runs test methods that return void, so the runBlocking body must end in Unit
        // rather than in the caught exception.
        Unit
    }
}
