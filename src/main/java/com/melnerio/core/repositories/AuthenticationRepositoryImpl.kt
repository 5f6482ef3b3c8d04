/*
 * Login, account creation and recovery all send their RequestGeneral through one remote account
 * call, and each reports Loading followed by either Success or Error. When the response has a
 * success status and a non-empty session token, the token is written to both stores before Success
 * is emitted, so collectors see a session that has already started. Currencies are fetched from
 * the server, mapped to entities and stored; screens observe the local store, and the default
 * currency is also set there.
 */
package com.melnerio.core.repositories

import android.content.Context
import com.melnerio.core.datasources.local.sources.CurrencyLocalSource
import com.melnerio.core.datasources.remote.sources.RemoteDataSource
import com.melnerio.core.models.AuthenticationInfo
import com.melnerio.core.models.CurrencyClass
import com.melnerio.core.models.CurrencyClassMapper
import com.melnerio.core.models.RequestGeneral
import com.melnerio.core.utils.CoreConstants
import com.melnerio.core.utils.Useful
import com.melnerio.core.utils.WriteLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * A successful login or account creation starts the session: its token is kept in the data store
 * (the app's session state) and in the "settings" preferences, which the request headers read.
 */
class AuthenticationRepositoryImpl(
    private val context: Context,
    private val remoteDataSource: RemoteDataSource,
    private val currencyLocalSource: CurrencyLocalSource,
    private val dataStore: DataStoreRepositoryImpl,
    private val useful: Useful,
    private val writeLog: WriteLog,
) : AuthenticationRepository {

    /**
     * All three actions make the same call; they differ only in the request they are given.
     */
    override fun login(request: RequestGeneral): Flow<Result<AuthenticationInfo?>> = account(request)

    override fun createAccount(request: RequestGeneral): Flow<Result<AuthenticationInfo?>> = account(request)

    override fun recoverPassword(request: RequestGeneral): Flow<Result<AuthenticationInfo?>> = account(request)

    private fun account(request: RequestGeneral): Flow<Result<AuthenticationInfo?>> = flow {
        // Loading is emitted before the network call, so a collector can show progress at once.
        emit(Result.Loading)
        val result = try {
            val response = remoteDataSource.account(request)
            val info = response.body()
            if (response.isSuccessful) {
                // A 2xx response can still carry a failure status. Only a success status with a
                // token starts the session, but Success(info) is emitted either way, so callers
                // must check info.status themselves.
                if (info?.status == CoreConstants.API_RESPONSE_SUCCESS && !info.sessionToken.isNullOrEmpty()) {
                    startSession(info.sessionToken)
                }
                Result.Success(info)
            } else {
                // Non-2xx: the HTTP code as text, for example "401", together with the response
                // message.
                Result.Error(response.code().toString(), response.message(), Exception(response.message()))
            }
        } catch (e: Exception) {
            // A network or parsing failure is logged with the request's method and becomes an
            // Error with no code.
            writeLog.errorLog("${request.method} failed: ${e.message}", "AuthenticationRepositoryImpl")
            Result.Error(null, e.message, e)
        }
        emit(result)
    }

    private suspend fun startSession(token: String) {
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        context.getSharedPreferences(CoreConstants.SETTINGS_PREFS, Context.MODE_PRIVATE).edit()
            .putString(CoreConstants.SESSION_TOKEN, token).apply()
        dataStore.save(DataStoreRepositoryImpl.PreferencesKeys.sessionToken, token)
    }

    override suspend fun fetchCurrencies() {
        try {
            val response = remoteDataSource.getCurrencies()
            // An empty list, a failed response or a null body leaves the stored currencies
            // unchanged; exceptions are only logged.
            response.body()?.list?.takeIf { response.isSuccessful && it.isNotEmpty() }?.let {
                currencyLocalSource.insertCurrencies(CurrencyClassMapper.dtoToEntityList(it))
            }
        } catch (e: Exception) {
            writeLog.errorLog("fetchCurrencies failed: ${e.message}", "AuthenticationRepositoryImpl")
        }
    }

    override fun getCurrenciesLocal(): Flow<List<CurrencyClass>> =
        currencyLocalSource.getCurrencies().map { CurrencyClassMapper.entityToDomainList(it) }

    override suspend fun selectCurrency(currency: CurrencyClass) {
        // A currency with no code is ignored.
        currency.code?.let { currencyLocalSource.setDefaultCurrency(it) }
    }
}
