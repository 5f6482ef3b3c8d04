/*
 * Implements RemoteDataSource over the Retrofit InterfaceAPI. Every call first picks its API path
 * from the data store's sandbox flag, read afresh each time, so switching sandbox on or off
 * applies to the next request without rebuilding the client. getTranslations also works out the
 * language before calling. account logs the method, status code and error body through WriteLog,
 * then hands the response back unchanged.
 */
package com.melnerio.core.datasources.remote.sources

import android.content.Context
import com.melnerio.core.datasources.remote.apiModels.AppDashboardResponse
import com.melnerio.core.datasources.remote.apiModels.TranslationResult
import com.melnerio.core.datasources.remote.retrofit.InterfaceAPI
import com.melnerio.core.models.AuthenticationInfo
import com.melnerio.core.models.RequestGeneral
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.utils.CoreConstants
import com.melnerio.core.utils.GtmUtils
import com.melnerio.core.utils.Useful
import com.melnerio.core.utils.WriteLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * Reaches the backend under "mobile_api", or "mobile_api_sandbox" while the sandbox flag is on.
 */
class RemoteDataSourceImpl(
    private val context: Context,
    private val dataStore: DataStoreRepositoryImpl,
    private val api: InterfaceAPI,
    private val useful: Useful,
    private val writeLog: WriteLog,
    private val gtmUtils: GtmUtils,
) : RemoteDataSource {

    /**
     * first() suspends until the data store emits once. The flag is read on every call rather than
     * cached.
     */
    private suspend fun apiPath(): String =
        if (dataStore.isSandboxEnabled().first()) CoreConstants.SANDBOX_API_PATH else CoreConstants.MOBILE_API

    /**
     * Nothing is requested until the flow is collected. An exception from the call reaches the
     * collector, since flow {} does not catch it.
     */
    override fun getDashboard(): Flow<AppDashboardResponse> = flow {
        emit(api.getDashboard(apiPath()))
    }

    /** The strings of the language chosen in the settings, else of the language set at start-up. */
    override suspend fun getTranslations(): Response<List<TranslationResult>> {
        // An empty stored choice falls back to the flavor preferences. If that is empty too, an
        // empty language goes to the call.
        val language = dataStore.get(DataStoreRepositoryImpl.PreferencesKeys.selectedLanguage, "").first()
            .ifEmpty { context.getSharedPreferences(CoreConstants.FLAVOR_PREFS, Context.MODE_PRIVATE)
                .getString(CoreConstants.LANGUAGE_ID_PREF, "").orEmpty() }
        // The path is resolved only after the language is known, so both data store reads finish
        // before the request.
        return api.getTranslations(apiPath(), language)
    }

    /**
     * The response is logged whether the call succeeded or not, and it is returned unaltered.
     */
    override suspend fun account(request: RequestGeneral): Response<AuthenticationInfo> {
        val response = api.account(apiPath(), request)
        // errorBody() is null for a successful response, so only failures log a body.
        writeLog.logApi(request.method, response.code().toString(), response.errorBody())
        return response
    }

    /**
     * Unlike account, this call is not logged.
     */
    override suspend fun getCurrencies(): Response<AppDashboardResponse.Currencies> =
        api.getCurrencies(apiPath())
}
