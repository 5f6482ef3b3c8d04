package com.melnerio.core.datasources.remote.sources

/**
 * Remote calls for mobile SIMs; simId identifies the SIM in the details, status and activation
 * calls.
 */
interface ZenroRiaRemoteDataSource {
    suspend fun getSimList(): MobileSimsResponse

    suspend fun getSimDetails(simId: String): SimDetailsResponse

    suspend fun getSimStatus(simId: String): ZenroRiaStatusResponse

    suspend fun activateSim(simId: String): ActivateSimResponse

    suspend fun getSimOperators(): SimOperatorsResponse

    suspend fun getTravelPlanStatus(): retrofit2.Response<com.melnerio.core.datasources.remote.apiModels.zenroRia.SimStatusResponse>

    suspend fun getTopupBundles(iccid: String): retrofit2.Response<com.melnerio.core.datasources.remote.apiModels.zenroRia.SimTopUpDataResponse>

    /** The eSIM plans sold for a country (ISO code). */
    suspend fun getESimProducts(countryCode: String): ESimProductsResponse

    /** The phone models that can hold an eSIM, by brand. */
    suspend fun getCompatibleDevices(): CompatibleDevicesResponse
}
