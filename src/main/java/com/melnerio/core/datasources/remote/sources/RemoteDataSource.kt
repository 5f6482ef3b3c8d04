/*
 * Declares the account and dashboard calls of the backend. The dashboard arrives as a Flow; the
 * other calls suspend and return the raw Retrofit Response, so callers can read the status code
 * and error body themselves.
 */
package com.melnerio.core.datasources.remote.sources

import com.melnerio.core.datasources.remote.apiModels.AppDashboardResponse
import com.melnerio.core.datasources.remote.apiModels.TranslationResult
import com.melnerio.core.models.AuthenticationInfo
import com.melnerio.core.models.RequestGeneral
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

/**
 * The account and dashboard calls of the app's backend.
 */
interface RemoteDataSource {
    /**
     * In RemoteDataSourceImpl this is a cold flow, so each collection sends a new request.
     */
    fun getDashboard(): Flow<AppDashboardResponse>

    /**
     * Callers must check isSuccessful before reading the body.
     */
    suspend fun getTranslations(): Response<List<TranslationResult>>

    /** Sends an account request (authenticate, createCustomer, recoverPassword, registerDevice). */
    suspend fun account(request: RequestGeneral): Response<AuthenticationInfo>

    /**
     * The currencies block of the dashboard, fetched on its own.
     */
    suspend fun getCurrencies(): Response<AppDashboardResponse.Currencies>
}
