/*
 * Each account action returns a Flow of Result for the caller to collect. Currencies work in three
 * steps: fetchCurrencies fills a local store, getCurrenciesLocal observes that store, and
 * selectCurrency marks one currency in it as the default.
 */
package com.melnerio.core.repositories

import com.melnerio.core.models.AuthenticationInfo
import com.melnerio.core.models.CurrencyClass
import com.melnerio.core.models.RequestGeneral
import kotlinx.coroutines.flow.Flow

/**
 * Log in, account creation and password recovery against the backend, and the currencies an
 * account can be created in.
 */
interface AuthenticationRepository {
    fun login(request: RequestGeneral): Flow<Result<AuthenticationInfo?>>

    fun createAccount(request: RequestGeneral): Flow<Result<AuthenticationInfo?>>

    fun recoverPassword(request: RequestGeneral): Flow<Result<AuthenticationInfo?>>

    suspend fun fetchCurrencies()

    fun getCurrenciesLocal(): Flow<List<CurrencyClass>>

    suspend fun selectCurrency(currency: CurrencyClass)
}
