/*
 * Tests the travel eSIM data source against a Backend made for each test. It covers buying a plan,
 * then listing, activating and topping up the resulting eSIM, and the errors for a missing session
 * or an unknown SIM. The buy helper takes the dashboard's travel SIM buy URL, completes checkout
 * and pays the newest order, so the eSIM exists only once the helper returns.
 */
package com.melnerio.core.datasources.remote

import com.melnerio.core.utils.Useful
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class ZenroRiaRemoteDataSourceTest {
    private val backend = Backend()
    private val sims get() = backend.sims

    @After
    fun tearDown() = backend.close()

    /** Buys an eSIM plan (a new eSIM when simSubscriptionId is empty) and pays for it. */
    private fun buy(plan: String, price: Double, simSubscriptionId: String = "") = runBlocking {
        val ts = backend.remote.getDashboard().first().products!!.tsProduct!!
        // getTopUpUrl builds the checkout URL from the buy URL, product id, subscription id, plan
        // and price.
        backend.checkout(Useful(backend.context).getTopUpUrl(ts.buyUrl!!, ts.productId, simSubscriptionId, plan, price))
        // last() picks the newest order, so a second purchase pays that second order.
        backend.server.markPaid(backend.server.orders("ana@example.com").last().id)
    }

    @Test
    fun boughtEsimIsListedActivatedAndToppedUp() = runBlocking {
        backend.signUp()
        buy("ES_1GB_7D", 4.5)
        val sim = sims.getSimList().data!!.single()
        // A bought eSIM stays pending until it is activated.
        assertEquals("pending", sim.status)
        assertEquals(listOf("ES"), sim.countries)
        assertEquals(sim.iccid, sims.getSimDetails(sim.simId!!).data!!.iccid)

        // Activation returns an LPA string, and after that the status call succeeds.
        assertTrue(sims.activateSim(sim.simId!!).data!!.lpa!!.startsWith("LPA:1$"))
        assertEquals("successful", sims.getSimStatus(sim.simId!!).status)
        val bundles = sims.getTopupBundles(sim.iccid!!).body()!!.data!!
        assertEquals(listOf("ES_1GB_7D", "ES_3GB_30D", "ES_10GB_30D"), bundles.map { it.productIdentifier })

        // Passing the existing subscription id tops up that eSIM instead of adding a new one. The
        // list therefore keeps one subscription, now holding two active plans.
        buy("ES_3GB_30D", 9.0, sim.simSubscriptionId!!)
        val plans = sims.getTravelPlanStatus().body()!!.simSubscriptions!!.single().travelPlans!!
        assertEquals(listOf("active", "active"), plans.map { it.status })
        assertEquals(listOf("Orange", "T-Mobile", "Telcel", "Eurolink"), sims.getSimOperators().data)
    }

    @Test
    fun simCallsNeedTheSessionAndAKnownSim() = runBlocking {
        assertEquals(401, assertThrows(HttpException::class.java) { runBlocking { sims.getSimList() } }.code())
        // getTopupBundles returns a Response, so the 401 is read from code(). getSimList throws
        // HttpException instead.
        assertEquals(401, sims.getTopupBundles("8901").code())
        backend.signUp()
        assertEquals("failed", sims.getSimDetails("sim-1").status)
    }
}
