package com.melnerio.core.repositories

import com.melnerio.core.datasources.local.entities.zenroRia.PopularDestinationEntity
import com.melnerio.core.datasources.local.entities.zenroRia.SimSubscriptionEntity
import com.melnerio.core.datasources.local.entities.zenroRia.SimSubscriptionMapper
import com.melnerio.core.datasources.local.entities.zenroRia.SubscriptionsWithPlans
import com.melnerio.core.datasources.local.entities.zenroRia.TravelPlanMapper
import com.melnerio.core.datasources.local.sources.DevicesLocalSource
import com.melnerio.core.datasources.local.sources.ESimProductsLocalSource
import com.melnerio.core.datasources.local.sources.ESimSubscriptionsSource
import com.melnerio.core.datasources.local.sources.PopularDestinationSource
import com.melnerio.core.datasources.remote.apiModels.zenroRia.PopularDestinationDto
import com.melnerio.core.datasources.remote.apiModels.zenroRia.SimTopUpDataResponse
import com.melnerio.core.datasources.remote.apiModels.zenroRia.TravelSimSubscriptionDto
import com.melnerio.core.datasources.remote.sources.ZenroRiaRemoteDataSource
import com.melnerio.core.models.ManufacturerDevices
import com.melnerio.core.models.MobileRechargeType
import com.melnerio.core.utils.CoreConstants
import com.melnerio.core.utils.GtmUtils
import com.melnerio.core.utils.WriteLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class ZenroRiaRepositoryImpl(
    private val remoteDataSource: ZenroRiaRemoteDataSource,
    private val popularDestinationSource: PopularDestinationSource,
    private val dataStore: DataStoreRepositoryImpl,
    private val eSimProductsLocalSource: ESimProductsLocalSource,
    private val eSimSubscriptionsSource: ESimSubscriptionsSource,
    private val devicesLocalSource: DevicesLocalSource,
    private val writeLog: WriteLog,
    private val gtmUtils: GtmUtils,
) : ZenroRiaRepository {

    private val TAG = "ZenroRiaRepositoryImpl"

    override fun getPopularDestinations(): Flow<List<PopularDestinationEntity>> =
        popularDestinationSource.getPopularDestinations()

    override fun getRegionalDestinations(): Flow<List<PopularDestinationEntity>> =
        popularDestinationSource.getDestinationsByRegion("regional")

    override fun getDestinationsByRegion(region: String?): Flow<List<PopularDestinationEntity>> =
        popularDestinationSource.getDestinationsByRegion(region.orEmpty())

    /**
     * Replaces the stored destinations; they stay valid until the travel SIM cache date the
     * dashboard sent (one day when it sent none).
     */
    override suspend fun refreshPopularDestinations(destinations: List<PopularDestinationDto>) {
        val cacheDate = dataStore.get(DataStoreRepositoryImpl.PreferencesKeys.travelSimCacheDate, 0L).first()
        val expireDate = if (cacheDate > System.currentTimeMillis()) cacheDate
        else System.currentTimeMillis() + CoreConstants.STALE_COUNTRY_PREFIX
        popularDestinationSource.replacePopularDestinations(destinations.map { dto ->
            PopularDestinationEntity(
                countryCode = dto.countryCode,
                countryName = dto.countryName,
                lowestPrice = dto.lowestValue,
                saleFormatted = dto.saleFormatted,
                lowestPriceFormatted = dto.lowestValueFormatted ?: dto.formattedLowestValue,
                currency = dto.lowestValueCurrencyCode,
                region = dto.region ?: dto.regionalZone,
                flag = dto.flagImage ?: dto.countryCode?.lowercase(),
                continent = dto.continent,
                operatorName = dto.operatorName,
                displayName = dto.displayName,
                searchQuery = dto.searchString,
                expireDate = expireDate,
                productType = null,
            )
        })
        writeLog.log("refreshPopularDestinations: ${destinations.size} destinations", TAG)
    }

    override suspend fun saveSubscription(subscription: TravelSimSubscriptionDto) {
        eSimSubscriptionsSource.saveSubscription(
            SimSubscriptionMapper.fromDomainModel(subscription),
            TravelPlanMapper.dtoToEntityList(subscription.travelPlans.orEmpty())
                .map { it.copy(simId = it.simId ?: subscription.simId) },
        )
    }

    override fun getESimSubscriptions(): Flow<List<SubscriptionsWithPlans>> =
        eSimSubscriptionsSource.getSubscriptionsWithPlans()

    override fun getESimSubscriptionByIccid(iccid: String): Flow<Result<SimSubscriptionEntity?>> = flow {
        emit(Result.Loading)
        emit(Result.Success(eSimSubscriptionsSource.getSubscriptionByIccid(iccid).first()))
    }

    override fun getTopupBundles(iccid: String): Flow<Result<SimTopUpDataResponse?>> = flow {
        emit(Result.Loading)
        emit(
            try {
                val response = remoteDataSource.getTopupBundles(iccid)
                if (response.isSuccessful) Result.Success(response.body())
                else Result.Error(response.code().toString(), response.message(), null)
            } catch (e: Exception) {
                Result.Error(null, e.message, e)
            }
        )
    }

    override fun getSimBundles(iccid: String): Flow<Result<SimTopUpDataResponse?>> = getTopupBundles(iccid)

    override suspend fun getTravelPlanStatus(): List<TravelSimSubscriptionDto> =
        try {
            val response = remoteDataSource.getTravelPlanStatus()
            response.body()?.takeIf { response.isSuccessful && it.status == CoreConstants.API_RESPONSE_SUCCESS }
                ?.simSubscriptions.orEmpty()
        } catch (e: Exception) {
            writeLog.errorLog("getTravelPlanStatus failed: ${e.message}", TAG)
            emptyList()
        }

    override suspend fun getEmptyEsimTemplate(): String = dataStore.getRemoteConfigEmptyESimTemplate().first()

    override fun getCompatibleDevices(): Flow<List<ManufacturerDevices>> =
        devicesLocalSource.getDevices().map { devices ->
            devices.map { ManufacturerDevices(models = it.models, brandCode = it.brandCode, details = it.details) }
        }

    override suspend fun clearSimCards() = eSimSubscriptionsSource.clearSubscriptions()

    override suspend fun clearSimPlans() = eSimSubscriptionsSource.clearPlans()
}
