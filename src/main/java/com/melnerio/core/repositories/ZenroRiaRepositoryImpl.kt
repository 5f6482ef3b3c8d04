/*
 * Implements the travel SIM repository over one remote source and four local sources.
 * Destinations, subscriptions and devices are read from the local store, while bundles, plan
 * status, SIM details and SIM status come from the server on each call. getESimProducts and
 * refreshCompatibleDevices fetch from the server and write the local store, and getESimProducts
 * then answers from that store. Failures become Error or failure values in flows, or empty or null
 * results in suspend calls, and most of them are logged under TAG.
 */
package com.melnerio.core.repositories

import com.melnerio.core.datasources.local.entities.zenroRia.ESimProductEntity
import com.melnerio.core.datasources.local.entities.zenroRia.ManufacturerDevicesEntity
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
import com.melnerio.core.models.CountryCodeClass
import com.melnerio.core.models.ManufacturerDevices
import com.melnerio.core.models.SimAllowance
import com.melnerio.core.models.SimInstallation
import com.melnerio.core.models.MobileRechargeType
import com.melnerio.core.utils.CoreConstants
import com.melnerio.core.utils.GtmUtils
import com.melnerio.core.utils.WriteLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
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

    /**
     * Regional destinations are the ones stored with the region text "regional".
     */
    override fun getRegionalDestinations(): Flow<List<PopularDestinationEntity>> =
        popularDestinationSource.getDestinationsByRegion("regional")

    override fun getDestinationsByRegion(region: String?): Flow<List<PopularDestinationEntity>> =
        popularDestinationSource.getDestinationsByRegion(region.orEmpty())

    /**
     * Replaces the stored destinations; they stay valid until the travel SIM cache date the
     * dashboard sent (one day when it sent none).
     */
    override suspend fun refreshPopularDestinations(destinations: List<PopularDestinationDto>) {
        // 0 is the default when no date was saved; since it lies in the past, it selects the
        // fallback below.
        val cacheDate = dataStore.get(DataStoreRepositoryImpl.PreferencesKeys.travelSimCacheDate, 0L).first()
        // Example: a stored date an hour ahead is kept, while yesterday's date is replaced by now
        // plus CoreConstants.STALE_COUNTRY_PREFIX.
        val expireDate = if (cacheDate > System.currentTimeMillis()) cacheDate
        else System.currentTimeMillis() + CoreConstants.STALE_COUNTRY_PREFIX
        // Every row gets the same expireDate. Where the server sends a value under two names, the
        // first non-null one wins, and a missing flag image falls back to the lowercased country
        // code.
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
        // Plans without a simId take the subscription's simId, so each saved plan points to the
        // subscription it came with; null travelPlans saves no plans.
        eSimSubscriptionsSource.saveSubscription(
            SimSubscriptionMapper.fromDomainModel(subscription),
            TravelPlanMapper.dtoToEntityList(subscription.travelPlans.orEmpty())
                .map { it.copy(simId = it.simId ?: subscription.simId) },
        )
    }

    override fun getESimSubscriptions(): Flow<List<SubscriptionsWithPlans>> =
        eSimSubscriptionsSource.getSubscriptionsWithPlans()

    /**
     * Reads one snapshot with first(), so the flow completes and does not follow later changes. An
     * exception from the source reaches the collector instead of becoming Error.
     */
    override fun getESimSubscriptionByIccid(iccid: String): Flow<Result<SimSubscriptionEntity?>> = flow {
        emit(Result.Loading)
        emit(Result.Success(eSimSubscriptionsSource.getSubscriptionByIccid(iccid).first()))
    }

    override fun getTopupBundles(iccid: String): Flow<Result<SimTopUpDataResponse?>> = flow {
        emit(Result.Loading)
        emit(
            try {
                val response = remoteDataSource.getTopupBundles(iccid)
                // Success is emitted even when the body is null. Any other status gives Error with
                // the code as text, e.g. "404", and the response message.
                if (response.isSuccessful) Result.Success(response.body())
                else Result.Error(response.code().toString(), response.message(), null)
            } catch (e: Exception) {
                // Without a response there is no status code, so code stays null and the exception
                // is kept as the cause.
                Result.Error(null, e.message, e)
            }
        )
    }

    /**
     * Returns the same flow, so it sends the same remote request on every collection.
     */
    override fun getSimBundles(iccid: String): Flow<Result<SimTopUpDataResponse?>> = getTopupBundles(iccid)

    override suspend fun getTravelPlanStatus(): List<TravelSimSubscriptionDto> =
        try {
            val response = remoteDataSource.getTravelPlanStatus()
            // The list is kept only when the HTTP call succeeded and the body's status equals
            // API_RESPONSE_SUCCESS. Anything else, including a null list, gives an empty list.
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

    override fun getSimData(iccid: String): Flow<kotlin.Result<SimInstallation>> = flow {
        // There is no try here: exceptions from this call and from the mapping below are handled
        // by catch.
        val response = remoteDataSource.getSimDetails(iccid)
        val sim = response.data
        // A non-success status or missing data ends the flow with a single failure naming the
        // ICCID.
        if (response.status != CoreConstants.API_RESPONSE_SUCCESS || sim == null) {
            emit(kotlin.Result.failure(IllegalStateException("No eSIM $iccid")))
            return@flow
        }
        val simData = sim.simData
        // An LPA activation string reads "LPA:1$<SM-DP+ address>$<matching id>".
        val lpa = simData?.lpa?.split('$')
        // isActive is true only for the status text "active". A missing ICCID falls back to the
        // requested one, and matchingId wins over the code taken from the LPA string.
        emit(kotlin.Result.success(SimInstallation(
            iccid = sim.iccid ?: iccid,
            isActive = sim.status == "active",
            installationDetails = sim.travelPlans?.map {
                SimAllowance(it.balance?.toDoubleOrNull(), it.expirationDateFormatted, it.amountMb?.toDoubleOrNull())
            },
            qrCodeUrl = simData?.qrcodeUrl,
            qrCode = simData?.qrSrc,
            apn = simData?.apnValue,
            manualApn = simData?.apnType,
            smDpAddress = lpa?.getOrNull(1),
            activationCode = simData?.matchingId ?: lpa?.getOrNull(2),
        )))
    }.catch { e ->
        writeLog.errorLog("getSimData failed: ${e.message}", TAG)
        // The failure is emitted, not rethrown, so collectors receive a value rather than an
        // exception.
        emit(kotlin.Result.failure(e))
    }

    override suspend fun getSimStatus(simId: String): String? =
        try {
            // Returns null both for a non-success status and for a call that throws.
            remoteDataSource.getSimStatus(simId).takeIf { it.status == CoreConstants.API_RESPONSE_SUCCESS }?.simStatus
        } catch (e: Exception) {
            writeLog.errorLog("getSimStatus failed: ${e.message}", TAG)
            null
        }

    override fun getESimProducts(countryCode: String): Flow<Result<List<ESimProductEntity>>> = flow {
        emit(Result.Loading)
        // Only the remote call is guarded; errors from saving to or reading from the local store
        // below reach the collector.
        val response = try {
            remoteDataSource.getESimProducts(countryCode)
        } catch (e: Exception) {
            emit(Result.Error(null, e.message, e))
            return@flow
        }
        if (response.status != CoreConstants.API_RESPONSE_SUCCESS) {
            // Here the server's status text becomes the error code.
            emit(Result.Error(response.status, response.errorMessage, null))
            return@flow
        }
        // Null data saves an empty list for the country. The fields are copied one to one, and
        // each countryList code is wrapped in a CountryCodeClass.
        eSimProductsLocalSource.saveProducts(countryCode, response.data.orEmpty().map { dto ->
            ESimProductEntity(
                operatorName = dto.operatorName,
                logo = dto.logo,
                operatorPriority = dto.operatorPriority,
                region = dto.region,
                countryCode = dto.countryCode,
                countryName = dto.countryName,
                amountMb = dto.amountMb,
                amountMbFormatted = dto.amountMbFormatted,
                amountVoice = dto.amountVoice,
                amountText = dto.amountText,
                validityDays = dto.validityDays,
                unlimited = dto.unlimited,
                sale = dto.sale,
                priceFormatted = dto.priceFormatted,
                saleCurrencyCode = dto.saleCurrencyCode,
                rechargeable = dto.rechargeable,
                productIdentifier = dto.productIdentifier,
                moreInfo = dto.moreInfo,
                countryList = dto.countryList?.map { CountryCodeClass(code = it) },
            )
        })
        // Success carries the country's products read back once from the local store after the
        // save, not the raw response.
        emit(Result.Success(eSimProductsLocalSource.getProductsByCountry(countryCode).first()))
    }

    override suspend fun refreshCompatibleDevices() {
        try {
            // Null data returns early and leaves the stored devices as they are; devices without a
            // brand code are dropped below.
            val devices = remoteDataSource.getCompatibleDevices().data ?: return
            devicesLocalSource.saveDevices(devices.mapNotNull { dto ->
                dto.brandCode?.let { ManufacturerDevicesEntity(it, dto.models, dto.details) }
            })
        } catch (e: Exception) {
            writeLog.errorLog("refreshCompatibleDevices failed: ${e.message}", TAG)
        }
    }
}
