/*
 * Shared helpers for the menu tests. waitFor polls a condition on the main looper for up to twenty
 * seconds and fails with "timed out". signUp creates an account through the app's authentication
 * repository and returns its email once the request's flow has finished. signUpWithUnpaidOrder
 * builds on it: it loads the dashboard, calls the backend's checkout directly with the stored
 * session token, and returns the one order the test server then holds for that email.
 */
package com.melnerio.common.moremenu

import android.os.Looper
import com.melnerio.core.models.RequestGeneral
import com.melnerio.core.repositories.AppDashboardRepository
import com.melnerio.core.repositories.AuthenticationRepository
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.testing.AppTest
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds (view model work runs there and on IO threads). */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
        // check throws an IllegalStateException with "timed out" once twenty seconds have passed
        // without done() holding.
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** Signs a new account up through the app's account repository; returns its email. */
fun AppTest.signUp(): String = runBlocking {
    // The nanoTime suffix gives every call a new email.
    val email = "menu${System.nanoTime()}@example.com"
    (component.authenticationRepository.get() as AuthenticationRepository).createAccount(
        RequestGeneral("createCustomer", listOf(email, "secret1", "Ana", "Lopez", "USD", "false", "en", null, null, null, null))
    ).last()
    email
}

/**
 * Signs a new account up through the app, loads its menu, and leaves one eSIM order unpaid at the
 * backend's checkout; returns the order id.
 */
fun AppTest.signUpWithUnpaidOrder(): String = runBlocking {
    val email = signUp()
    // The !! expects the sign-up above to have stored a session token.
    val token = (component.dataStoreRepository.get() as DataStoreRepositoryImpl).getSessionToken().first()!!
    (component.appDashboardRepository.get() as AppDashboardRepository).load(false)
    // The JSON postdata is URL-encoded so its braces and quotes survive as one query value.
    val postData = URLEncoder.encode("{\"product_id\":\"103\",\"product_data[product_identifier]\":\"ES_1GB_7D\"}", "UTF-8")
    // readText sends a GET to the backend address taken from the api.base.url system property.
    URL(System.getProperty("api.base.url") + "checkout?product=103&session=$token&postdata=$postData").readText()
    // single() fails unless the new account holds exactly one order.
    AppTest.server.orders(email).single().id
}
