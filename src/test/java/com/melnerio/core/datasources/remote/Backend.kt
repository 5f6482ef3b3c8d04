/*
 * Test helper that starts a BackendServer on its own port and builds the app's network stack over
 * it. The stack is an isolated preferences data store, an OkHttp client with the app's header
 * interceptor, Retrofit from the DI module's factory functions, and the three remote data sources.
 * Retrofit is created lazily, after the server's base URL has been saved under the key the app
 * reads, so every data source reaches this server. useSession and signUp store a session token for
 * later requests. close stops the server and cancels the data store's scope.
 */
package com.melnerio.core.datasources.remote

import android.content.Context
import android.net.Uri
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ApplicationProvider
import com.melnerio.core.datasources.remote.retrofit.InterceptorForHeaders
import com.melnerio.core.datasources.remote.sources.MobileRechargeDataSourceImpl
import com.melnerio.core.datasources.remote.sources.RemoteDataSourceImpl
import com.melnerio.core.datasources.remote.sources.ZenroRiaRemoteDataSourceImpl
import com.melnerio.core.di.ApiModule_ProvideRetrofitFactory
import com.melnerio.core.di.ApiModule_ProvidesGsonBuilderFactory
import com.melnerio.core.models.RequestGeneral
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.utils.Connectivity
import com.melnerio.core.utils.CoreConstants
import com.melnerio.core.utils.GtmUtils
import com.melnerio.core.utils.Useful
import com.melnerio.core.utils.WriteLog
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import stubs.backend.BackendServer

/**
 * The stand-in backend running on a free port, and the app's client built over it the way the
 * DI component does (DependencyProvider ids 8-10), the base URL coming from the data store.
 */
class Backend {
    val context: Context = ApplicationProvider.getApplicationContext()
    val server = BackendServer()
    /**
     * start returns the base URL, so the server is already running once the object exists.
     */
    val baseUrl = server.start()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * A random file name gives each Backend its own preferences file, so values saved by one
     * instance never reach another.
     */
    val dataStore = DataStoreRepositoryImpl(PreferenceDataStoreFactory.create(scope = scope) {
        File(context.filesDir, "datastore/${UUID.randomUUID()}.preferences_pb")
    })
    private val writeLog = WriteLog(context)
    /**
     * Useful is given the same data store that the Retrofit factory and the data sources use.
     */
    private val useful = Useful(context).also { it.dataStore = dataStore }
    /**
     * Connect, read and write each time out after 12 seconds. BODY logging prints the full request
     * and reply bodies.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(12000, TimeUnit.MILLISECONDS)
        .readTimeout(12000, TimeUnit.MILLISECONDS)
        .writeTimeout(12000, TimeUnit.MILLISECONDS)
        .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        .addInterceptor(InterceptorForHeaders(context))
        .retryOnConnectionFailure(true)
        .build()
    private val api by lazy {
        // The save must finish before provideRetrofit runs, hence runBlocking. The lazy delegate
        // makes this happen on the first use of any data source.
        runBlocking { dataStore.save(stringPreferencesKey(CoreConstants.BASE_API_PATH_PREF), baseUrl) }
        ApiModule_ProvideRetrofitFactory.provideRetrofit(ApiModule_ProvidesGsonBuilderFactory.providesGsonBuilder(), client, useful, dataStore)
    }
    val remote by lazy { RemoteDataSourceImpl(context, dataStore, api, useful, writeLog, GtmUtils(context, Connectivity(context, writeLog), writeLog)) }
    val recharge by lazy { MobileRechargeDataSourceImpl(api, dataStore) }
    val sims by lazy { ZenroRiaRemoteDataSourceImpl(api, dataStore, useful) }

    /** Keeps the token where InterceptorForHeaders reads it, as the app does after a login. */
    fun useSession(token: String?) {
        // commit writes synchronously, so the next request already carries the token. Passing null
        // removes the stored token.
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("session_token", token).commit()
    }

    /** Creates an account and uses its session; returns the session token. */
    fun signUp(email: String = "ana@example.com"): String {
        // body()!! and sessionToken!! make signUp fail at once if the server gives no body or no
        // token.
        val info = runBlocking {
            remote.account(RequestGeneral("createCustomer", listOf(email, "secret1", "Ana", "Diaz", "USD", "0", "en", null, null, null, null)))
        }.body()!!
        return info.sessionToken!!.also { useSession(it) }
    }

    /** Opens a buy URL with its post data the way the app's web view does (no session header); returns the HTTP code. */
    fun checkout(buyUrl: String, postData: Map<String, String?>): Int = checkout(buyUrl + "&postdata=" + Uri.encode(JSONObject(postData).toString()))

    /**
     * A plain client with none of the app's interceptors makes the call; use closes the response
     * once its code has been read.
     */
    fun checkout(url: String): Int = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.code }

    fun close() {
        // The server stops first, and then the scope is cancelled, which ends the data store's
        // background work.
        server.stop()
        scope.cancel()
    }
}
