package com.melnerio.core.repositories

import com.melnerio.core.datasources.local.entities.mobilerecharge.MRSubscriptionEntity
import com.melnerio.core.datasources.local.entities.mobilerecharge.TopCountryEntity
import com.melnerio.core.datasources.local.sources.LastRechargesLocalSource
import com.melnerio.core.datasources.local.sources.MRSubscriptionSource
import com.melnerio.core.datasources.local.sources.PopularDestinationSource
import com.melnerio.core.datasources.local.sources.PromotionLocalSource
import com.melnerio.core.datasources.remote.apiModels.PromotionClassDto
import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.LastRechargeDto
import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.MRSubscriptionDto
import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.RechargeDetailsData
import com.melnerio.core.datasources.remote.sources.MemberServicesResponse
import com.melnerio.core.datasources.remote.sources.MobileRechargeDataSource
import com.melnerio.core.models.LastRecharge
import com.melnerio.core.models.LastRechargeMapper
import com.melnerio.core.models.MRSubscriptionMapper
import com.melnerio.core.models.MobileRechargeType
import com.melnerio.core.models.PromotionClassMapper
import com.melnerio.core.utils.CoreConstants
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import retrofit2.HttpException

/**
 * Mobile recharge and gift card data: the dashboard's promotions, subscriptions and last recharges
 * kept locally, and the member-service calls (local amount, order details) made to the server.
 */
class MobileRechargeRepositoryImpl(
    private val promotionLocalSource: PromotionLocalSource,
    private val lastRechargesLocalSource: LastRechargesLocalSource,
    private val mrSubscriptionSource: MRSubscriptionSource,
    private val mobileRechargeDataSource: MobileRechargeDataSource,
    private val popularDestinationSource: PopularDestinationSource,
    private val dataStore: DataStoreRepositoryImpl,
) : MobileRechargeRepository {

    override suspend fun updateRechargeItems(details: List<PromotionClassDto>) =
        promotionLocalSource.insertPromotions(PromotionClassMapper.dtoToEntityList(details))

    override suspend fun saveRechargeItems(details: List<MRSubscriptionDto>) =
        mrSubscriptionSource.saveSubscriptions(details.map { MRSubscriptionMapper.toDomainModel(it) })

    override suspend fun saveLastRechargeItems(details: List<LastRechargeDto>) =
        lastRechargesLocalSource.saveLastRecharges(LastRechargeMapper.dtoToEntityList(details))

    /** Keeps the account's subscriptions; the dashboard's next load replaces them. */
    override suspend fun saveRecharge() {}

    override suspend fun deleteRecharge() = mrSubscriptionSource.clearSubscriptions()

    override suspend fun clearRechargeHistory() = lastRechargesLocalSource.clearLastRecharges()

    override fun getMRLastRecharges(type: MobileRechargeType): Flow<List<LastRecharge>> =
        lastRechargesLocalSource.getLastRecharges(type).map { LastRechargeMapper.entityListToDomainList(it) }

    override suspend fun cancelRecharge(code: String): LastRecharge? =
        lastRechargesLocalSource.getRechargeByOrderId(code)?.let { LastRechargeMapper.toDomainModel(it) }

    override fun getSubscriptions(type: MobileRechargeType): Flow<List<MRSubscriptionEntity>> =
        mrSubscriptionSource.getSubscriptions(type)

    override fun getTopCountries(type: MobileRechargeType): Flow<List<TopCountryEntity>> =
        popularDestinationSource.getTopCountries(type)

    override suspend fun getProductId(productType: String): String =
        when (productType) {
            MobileRechargeType.GC.value -> dataStore.getGiftCardsProductID().first()
            else -> dataStore.getMrProductID().first()
        }

    override suspend fun getProductBuyUrl(productType: String): String =
        when (productType) {
            MobileRechargeType.GC.value -> dataStore.getGcBuyUrl().first()
            else -> dataStore.getMRBuyUrl().first()
        }

    override fun getLocalAmount(productIdentifier: String, amount: String, type: String): Flow<Result<MemberServicesResponse>> =
        call { mobileRechargeDataSource.getLocalAmount(productIdentifier, amount, type) }

    override fun getRechargeDetails(orderProductId: String): Flow<Result<MemberServicesResponse>> =
        call { mobileRechargeDataSource.getRechargeDetails(orderProductId) }

    override suspend fun fetchRechargeStatus(code: String): Result<RechargeDetailsData?> =
        try {
            val response = mobileRechargeDataSource.getRechargeDetails(code)
            if (response.status == CoreConstants.API_RESPONSE_SUCCESS) Result.Success(response.data)
            else Result.Error(response.status, "Recharge details not available", null)
        } catch (e: HttpException) {
            Result.Error(e.code().toString(), e.message(), e)
        } catch (e: Exception) {
            Result.Error(null, e.message, e)
        }

    /** Loading, then the server's answer, or the HTTP code / failure as an Error. */
    private fun <T> call(request: suspend () -> T): Flow<Result<T>> = flow {
        emit(Result.Loading)
        emit(
            try {
                Result.Success(request())
            } catch (e: HttpException) {
                Result.Error(e.code().toString(), e.message(), e)
            } catch (e: Exception) {
                Result.Error(null, e.message, e)
            }
        )
    }
}
