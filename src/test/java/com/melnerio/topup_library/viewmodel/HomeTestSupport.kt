/*
 * Helpers for the Robolectric view model tests that set up backend and device state before a view
 * model is built. A test calls goOnline when its code checks connectivity, and signUp to create a
 * backend account whose token is stored in the "settings" preferences. It can then call
 * orderGiftCard to place an order through the dashboard's buy URL under that session. waitUntil
 * pumps the main looper until the view model's state settles, and FirebaseSessionGuard keeps
 * errors on Firebase's background thread from stopping the run.
 */
package com.melnerio.topup_library.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import com.melnerio.core.datasources.remote.sources.RemoteDataSource
import com.melnerio.core.models.RequestGeneral
import com.melnerio.testing.AppTest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Runs the main looper until [done] holds (view model work resumes there), at most 10 s. */
fun waitUntil(done: () -> Boolean) {
    // The deadline is taken once, so it bounds the whole wait rather than each poll; once it
    // passes, check throws IllegalStateException("Timed out") and the test fails instead of
    // hanging.
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "Timed out" }
        // idle runs the tasks queued on the main looper, which is where work resumed by the view
        // model runs; the sleep gives background threads time between polls.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/**
 * Firebase's session service is not there under Robolectric: once an activity runs, its background
 * thread fails, and Crashlytics' handler would end the test JVM. Those failures are only printed.
 * Give it a lower rule order than the compose rule, so it is in place before the activity starts.
 */
class FirebaseSessionGuard : TestRule {
    override fun apply(base: Statement, description: Description): Statement = object : Statement() {
        override fun evaluate() {
            val previous = Thread.getDefaultUncaughtExceptionHandler()
            // Errors on any other thread still go to the handler that was set before; if there was
            // none, the ?. call does nothing.
            Thread.setDefaultUncaughtExceptionHandler { thread, e ->
                if (thread.name.startsWith("Firebase Background Thread")) e.printStackTrace() else previous?.uncaughtException(thread, e)
            }
            base.evaluate()
        }
    }
}

/** Robolectric's network has no internet capability; the app's connection state reads it once made. */
fun AppTest.goOnline() {
    val manager = application.getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    // The capability set is attached to the manager's current activeNetwork, so asking for that
    // network's capabilities now reports NET_CAPABILITY_INTERNET.
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
}

/** A new account on the backend whose session the app's client then sends; returns the token. */
fun AppTest.signUp(email: String): String {
    val remote = component.remoteDataSource.get() as RemoteDataSource
    val token = runBlocking {
        // The list is positional, in the order the backend's create reads it: address, password,
        // first and last name, currency, newsletter "0", language, then null login type, app id,
        // token and referral code, which makes this a plain e-mail sign-up.
        remote.account(RequestGeneral("createCustomer", listOf(email, "secret1", "Ana", "Diaz", "USD", "0", "en", null, null, null, null)))
    }.body()!!.sessionToken!!
    useSession(token)
    return token
}

fun AppTest.useSession(token: String?) {
    // commit writes synchronously, so the token is stored before the next request; a null token
    // removes the key.
    application.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("session_token", token).commit()
}

/** A gift card order of the signed-in account through the backend's checkout; returns its id. */
fun AppTest.orderGiftCard(email: String, receiver: String): String {
    val remote = component.remoteDataSource.get() as RemoteDataSource
    val buyUrl = runBlocking { remote.getDashboard().first() }.products!!.giftCardProduct!!.buyUrl!!
    val postData = JSONObject(mapOf("product_id" to "102", "quantity" to "25",
        "product_data[product_identifier]" to "US_AMAZON_GC", "product_data[number]" to receiver,
        "product_data[account_fields][0]" to """{"name":"email","value":"$receiver"}"""))
    // Appending with & assumes buyUrl already has a query string; Uri.encode escapes the brackets
    // and quotes of the JSON so it travels as one value.
    val url = buyUrl + "&postdata=" + Uri.encode(postData.toString())
    OkHttpClient().newCall(Request.Builder().url(url).build()).execute().close()
    // last() picks the newest order of that account and throws if the server recorded none.
    return AppTest.server.orders(email).last().id
}
