/*
 * Reads two SharedPreferences files on every request to build the headers, then checks the answer
 * for a 401. Because the files are read per request, a token that is saved or cleared applies to
 * the next call without rebuilding the client.
 */
package com.melnerio.core.datasources.remote.retrofit

import android.content.Context
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's identity and the customer's session to every request: the session token saved at
 * login ("settings" preferences), the flavor, store and language ids written at start-up. A 401
 * answer means the server no longer accepts the session, so the stored session is expired and the
 * app shows its "session expired" dialog.
 */
class InterceptorForHeaders(private val context: Context) : Interceptor {

    /**
     * The constructor takes only a Context, so the repository is fetched through this entry point
     * from the application's singleton component. It is looked up only when a 401 needs it.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface InterceptorEntryPoint {
        fun getDataStoreRepositoryImpl(): DataStoreRepositoryImpl
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val settings = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
        val flavor = context.getSharedPreferences("flavor_specifics_prefs", Context.MODE_PRIVATE)
        // Missing preference keys become empty header values, which are still sent. header()
        // replaces any header of the same name that the request already had.
        val request = chain.request().newBuilder()
            .header("Accept", "application/json")
            .header("session-token", settings.getString("session_token", "").orEmpty())
            .header("app-flavor", flavor.getString("app_flavor", "").orEmpty())
            .header("app-type", flavor.getString("app_type", "").orEmpty())
            .header("store-id", flavor.getString("store_id_pref", "").orEmpty())
            .header("language-id", flavor.getString("language_id_pref", "").orEmpty())
            .header("platform", "android")
            .build()
        val response = chain.proceed(request)
        // The check requires a stored, non-empty token, so a 401 on a request sent without a
        // session leaves the session alone.
        if (response.code == 401 && !settings.getString("session_token", "").isNullOrEmpty()) {
            val dataStore = EntryPointAccessors.fromApplication(context, InterceptorEntryPoint::class.java)
                .getDataStoreRepositoryImpl()
            // runBlocking holds this thread until expireSession finishes. The 401 response
            // therefore reaches its caller only after the session has been marked expired.
            runBlocking { dataStore.expireSession() }
        }
        return response
    }
}
