package com.melnerio.core.repositories

import app.recharge.OperatorGroup
import com.melnerio.core.datasources.local.entities.mobilerecharge.MRSubscriptionEntity
import com.melnerio.core.datasources.local.entities.mobilerecharge.TopCountryEntity
import com.melnerio.core.datasources.remote.apiModels.PromotionClassDto
import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.LastRechargeDto
import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.MRSubscriptionDto
import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.RechargeDetailsData
import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.SupplierOperatorField
import com.melnerio.core.datasources.remote.sources.MemberServicesResponse
import com.melnerio.core.models.LastRecharge
import com.melnerio.core.models.MobileRechargeType
import kotlinx.coroutines.flow.Flow

/**
 * Network calls return Result wrappers so failures reach callers as values, while observe
 * methods stream stored lists as Flow.
 */
interface MobileRechargeRepository {

    suspend fun fetchRechargeStatus(code: String): Result<RechargeDetailsData?>

    /**
     * Takes a MobileRechargeType object.
     */
    fun getMRLastRecharges(type: MobileRechargeType): Flow<List<LastRecharge>>

    suspend fun saveRecharge()

    suspend fun saveRechargeItems(details: List<MRSubscriptionDto>)

    suspend fun saveLastRechargeItems(details: List<LastRechargeDto>)

    suspend fun deleteRecharge()

    suspend fun updateRechargeItems(details: List<PromotionClassDto>)

    /**
     * The stored recharge of an order, looked up by its order product id.
     */
    suspend fun cancelRecharge(code: String): LastRecharge?

    suspend fun clearRechargeHistory()

    fun getSubscriptions(type: MobileRechargeType): Flow<List<MRSubscriptionEntity>>

    fun getTopCountries(type: MobileRechargeType): Flow<List<TopCountryEntity>>

    /** The product id of a product type ("mobile_recharge", "gift_card") the dashboard stored. */
    suspend fun getProductId(productType: String): String

    /** The checkout URL of a product type the dashboard stored. */
    suspend fun getProductBuyUrl(productType: String): String

    /** The local amount an amount becomes for an operator's product, from the server. */
    fun getLocalAmount(productIdentifier: String, amount: String, type: String): Flow<Result<MemberServicesResponse>>

    /** An order's details (country, operator, account fields), from the server. */
    fun getRechargeDetails(orderProductId: String): Flow<Result<MemberServicesResponse>>

    /**
     * The operators a country sells a product type ("mobile_recharge", "gift_card") for, each with
     * its sub-operators, their bundles or amount range and the fields the buyer fills in. A null
     * country code takes the selected country; an unknown country or a failed call gives none.
     */
    suspend fun getOperatorGroups(countryCode: String?, productType: String): List<OperatorGroup>

    /** The fields a sub-operator of the last loaded operator groups asks the buyer for. */
    suspend fun getSupplierOperatorFields(subOperatorId: String): List<SupplierOperatorField>
}
