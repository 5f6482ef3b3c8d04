/*
 * Forwards the travel SIM calls to InterfaceAPI, each under the path chosen from the sandbox flag
 * at call time. Most calls return the parsed body directly, so a non-2xx answer surfaces as a
 * Retrofit exception rather than as a value. getTravelPlanStatus and getTopupBundles return the
 * Response wrapper, so their callers check the code. Results are neither cached nor changed here.
 */
package com.melnerio.core.datasources.remote.sources

import com.melnerio.core.datasources.remote.apiModels.zenroRia.SimStatusResponse
import com.melnerio.core.datasources.remote.apiModels.zenroRia.SimTopUpDataResponse
import com.melnerio.core.datasources.remote.retrofit.InterfaceAPI
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.utils.CoreConstants
import com.melnerio.core.utils.Useful
import kotlinx.coroutines.flow.first
import retrofit2.Response

/**
 * The travel SIM calls of the backend, under the sandbox or live API path.
 */
class ZenroRiaRemoteDataSourceImpl(
    private val api: InterfaceAPI,
    private val dataStore: DataStoreRepositoryImpl,
    private val useful: Useful,
) : ZenroRiaRemoteDataSource {

    /**
     * Same choice as in RemoteDataSourceImpl: the flag is read on every call, so a sandbox switch
     * applies to the next request.
     */
    private suspend fun apiPath(): String =
        if (dataStore.isSandboxEnabled().first()) CoreConstants.SANDBOX_API_PATH else CoreConstants.MOBILE_API

    override suspend fun getSimList(): MobileSimsResponse = api.getSimList(apiPath())

    override suspend fun getSimDetails(simId: String): SimDetailsResponse = api.getSimDetails(apiPath(), simId)

    /**
     * The object holds two separate states. Check the call's status before trusting simStatus.
     */
    override suspend fun getSimStatus(simId: String): ZenroRiaStatusResponse = api.getSimStatus(apiPath(), simId)

    /**
     * Only the status field tells whether activation took place; data may still be null.
     */
    override suspend fun activateSim(simId: String): ActivateSimResponse = api.activateSim(apiPath(), simId)

    override suspend fun getSimOperators(): SimOperatorsResponse = api.getSimOperators(apiPath())

    override suspend fun getTravelPlanStatus(): Response<SimStatusResponse> = api.getTravelPlanStatus(apiPath())

    /**
     * This call is keyed by ICCID, not by the simId the other SIM calls take.
     */
    override suspend fun getTopupBundles(iccid: String): Response<SimTopUpDataResponse> =
        api.getTopupBundles(apiPath(), iccid)

    /**
     * The answer holds the plans of this one country only.
     */
    override suspend fun getESimProducts(countryCode: String): ESimProductsResponse =
        api.getESimProducts(apiPath(), countryCode)

    override suspend fun getCompatibleDevices(): CompatibleDevicesResponse = api.getCompatibleDevices(apiPath())
}
