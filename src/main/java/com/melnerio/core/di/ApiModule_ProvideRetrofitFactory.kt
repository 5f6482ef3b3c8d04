/*
 * Builds the one InterfaceAPI the data sources use. The base URL is read once, when the client is
 * created, then handed to Retrofit together with the shared OkHttp client and a Gson converter.
 * Because the URL is fixed at build time, a changed base-path setting reaches requests only once a
 * new client is provided.
 */
package com.melnerio.core.di

import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.melnerio.core.datasources.remote.retrofit.InterfaceAPI
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.utils.CoreConstants
import com.melnerio.core.utils.Useful
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Dagger's factory for ApiModule.provideRetrofit: the backend client. The base URL is the
 * "base_api_path_pref" setting of the api_preferences (moved into the data store on its first
 * read); without it, the "api.base.url" system property of the run, else CoreConstants.BASE_URL.
 */
object ApiModule_ProvideRetrofitFactory {
    /**
     * JvmStatic lets Java callers invoke it as a plain static method.
     */
    @JvmStatic
    fun provideRetrofit(
        gson: Gson,
        okHttpClient: OkHttpClient,
        useful: Useful,
        dataStore: DataStoreRepositoryImpl,
    ): InterfaceAPI {
        // runBlocking blocks the calling thread until the data store's first value arrives.
        val baseUrl = runBlocking {
            dataStore.get(
                stringPreferencesKey(CoreConstants.BASE_API_PATH_PREF),
                System.getProperty("api.base.url") ?: CoreConstants.BASE_URL
            ).first()
        }
        // Retrofit needs a base URL ending in '/'. All trailing slashes are trimmed and exactly
        // one is added, so "a/b//" and "a/b" both become "a/b/".
        return Retrofit.Builder()
            .baseUrl(baseUrl.trimEnd('/') + "/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(InterfaceAPI::class.java)
    }
}
