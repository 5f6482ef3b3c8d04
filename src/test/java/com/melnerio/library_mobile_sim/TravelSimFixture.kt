/*
 * Base class for travel SIM tests that need a real account and eSIM. signUp creates the account
 * through AuthenticationRepository and loads the dashboard. buy requests the checkout URL directly
 * with OkHttp and pays the order. Dashboard loading stores data in the background, so both methods
 * wait with awaitUntil, which idles the Robolectric main looper between polls. Call signUp before
 * buy, because buy reads the buy URL and travel product id that the dashboard stored.
 */
package com.melnerio.library_mobile_sim

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.melnerio.core.models.RequestGeneral
import com.melnerio.core.repositories.AppDashboardRepository
import com.melnerio.core.repositories.AuthenticationRepository
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.ZenroRiaRepository
import com.melnerio.core.utils.Useful
import com.melnerio.testing.AppTest
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Signs up through the app, buys and pays an eSIM at the stand-in checkout, then loads the dashboard. */
abstract class TravelSimFixture : AppTest() {
    val dataStore get() = component.dataStoreRepository.get() as DataStoreRepositoryImpl
    val zenroRia get() = component.zenroRiaRepository.get() as ZenroRiaRepository
    val useful get() = component.createUseful()
    /**
     * Random for each instance, so accounts from different tests on the shared server do not
     * collide.
     */
    val email = "esim-${UUID.randomUUID()}@example.com"

    fun signUp() = runBlocking {
        val auth = component.authenticationRepository.get() as AuthenticationRepository
        // createCustomer takes positional parameters. first { Success } skips any earlier results
        // and waits for the success.
        auth.createAccount(RequestGeneral("createCustomer", listOf(email, "secret1", "Ana", "Diaz", "USD", "0", "en", null, null, null, null)))
            .first { it is com.melnerio.core.repositories.Result.Success }
        loadDashboard()
        // The dashboard stores the travel SIM product in the background.
        awaitUntil { runBlocking { dataStore.getTravelProductId().first().isNotEmpty() } }
    }

    fun loadDashboard() = runBlocking { (component.appDashboardRepository.get() as AppDashboardRepository).load(true) }

    /** Buys a plan (a new eSIM when simSubscriptionId is empty), pays it and reloads the dashboard. */
    fun buy(plan: String, price: Double, simSubscriptionId: String = "") = runBlocking {
        val buyUrl = dataStore.getBuyUrlDataStoreResources().first().buyUrl!!
        val url = Useful(application).getTopUpUrl(buyUrl, dataStore.getTravelProductId().first(), simSubscriptionId, plan, price)
        // Requesting the URL is enough to create the order, so the response is closed unread.
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().close()
        server.markPaid(server.orders(email).last().id)
        // The count taken before reloading lets the wait below tell a new eSIM from the existing
        // ones.
        val count = runBlocking { zenroRia.getESimSubscriptions().first().size }
        loadDashboard()
        // Only a new eSIM raises the count. A top-up adds a plan to an existing subscription, so
        // it is not waited for.
        if (simSubscriptionId.isEmpty()) awaitUntil { runBlocking { zenroRia.getESimSubscriptions().first().size > count } }
    }


    /** Runs the main looper until the condition holds (view model work resumes on it). */
    fun awaitUntil(condition: () -> Boolean) {
        // After 20 s, check fails the test with a message instead of letting it hang.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in time" }
            // idle() runs the work queued on the main looper, and the sleep gives background
            // threads time to progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
