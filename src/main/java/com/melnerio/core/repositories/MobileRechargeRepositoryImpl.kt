/*
 * Moves dashboard data (promotions, subscriptions, last recharges, top countries) into local
 * sources and wraps member-service calls in Result. Operator lists are parsed by hand from the raw
 * JSON response into OperatorGroup and SubOperator objects; missing or mistyped fields become null
 * or empty instead of failing. The last parsed groups are kept in a field, so
 * getSupplierOperatorFields only answers for sub-operators of the country most recently loaded
 * through getOperatorGroups, and before any load it returns an empty list. Product IDs and buy
 * URLs come from the data store, chosen by product type.
 */
package com.melnerio.core.repositories

import app.recharge.OperatorBadge
import app.recharge.OperatorGroup
import app.recharge.RechargeBundle
import app.recharge.SubOperator
import app.recharge.TermsAndConditions
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.melnerio.core.datasources.local.entities.mobilerecharge.MRSubscriptionEntity
import com.melnerio.core.datasources.local.entities.mobilerecharge.TopCountryEntity
import com.melnerio.core.datasources.local.sources.LastRechargesLocalSource
import com.melnerio.core.datasources.local.sources.MRSubscriptionSource
import com.melnerio.core.datasources.local.sources.PopularDestinationSource
import com.melnerio.core.datasources.local.sources.PromotionLocalSource
import com.melnerio.core.datasources.remote.apiModels.PromotionClassDto
import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.LastRechargeDto
import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.MRSubscriptionDto
import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.Notifications
import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.RechargeDetailsData
import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.SupplierOperatorField
import com.melnerio.core.datasources.remote.sources.MemberServicesResponse
import com.melnerio.core.datasources.remote.sources.MobileRechargeDataSource
import com.melnerio.core.models.LastRecharge
import com.melnerio.core.models.LastRechargeMapper
import com.melnerio.core.models.MRSubscriptionMapper
import com.melnerio.core.models.MobileRechargeType
import com.melnerio.core.models.PromotionClassMapper
import com.melnerio.core.models.RechargeBundleType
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

    /**
     * Dashboard promotions are mapped to entities before they are handed to the promotion source.
     */
    override suspend fun updateRechargeItems(details: List<PromotionClassDto>) =
        promotionLocalSource.insertPromotions(PromotionClassMapper.dtoToEntityList(details))

    /**
     * Each subscription is mapped to the model the subscription source saves.
     */
    override suspend fun saveRechargeItems(details: List<MRSubscriptionDto>) =
        mrSubscriptionSource.saveSubscriptions(details.map { MRSubscriptionMapper.toDomainModel(it) })

    /**
     * Last recharges are mapped to entities as a list before saving.
     */
    override suspend fun saveLastRechargeItems(details: List<LastRechargeDto>) =
        lastRechargesLocalSource.saveLastRecharges(LastRechargeMapper.dtoToEntityList(details))

    /** Keeps the account's subscriptions; the dashboard's next load replaces them. */
    override suspend fun saveRecharge() {}

    override suspend fun deleteRecharge() = mrSubscriptionSource.clearSubscriptions()

    override suspend fun clearRechargeHistory() = lastRechargesLocalSource.clearLastRecharges()

    /**
     * Mapped on every emission, so the screen follows each change the source emits for this type.
     */
    override fun getMRLastRecharges(type: MobileRechargeType): Flow<List<LastRecharge>> =
        lastRechargesLocalSource.getLastRecharges(type).map { LastRechargeMapper.entityListToDomainList(it) }

    /** The stored recharge of an order, with the country its country code names. */
    override suspend fun cancelRecharge(code: String): LastRecharge? =
        lastRechargesLocalSource.getRechargeByOrderId(code)?.let { LastRechargeMapper.toDomainModel(it) }
            ?.apply { country = countryCode?.let { lastRechargesLocalSource.getCountryByCode(it) } }

    override fun getSubscriptions(type: MobileRechargeType): Flow<List<MRSubscriptionEntity>> =
        mrSubscriptionSource.getSubscriptions(type)

    override fun getTopCountries(type: MobileRechargeType): Flow<List<TopCountryEntity>> =
        popularDestinationSource.getTopCountries(type)

    /**
     * Only the gift card value selects the gift card product ID; every other type, including an
     * unknown one, gets the mobile recharge ID. first() reads the current stored value once.
     */
    override suspend fun getProductId(productType: String): String =
        when (productType) {
            MobileRechargeType.GC.value -> dataStore.getGiftCardsProductID().first()
            else -> dataStore.getMrProductID().first()
        }

    /**
     * Same rule: the gift card buy URL only for the GC value, otherwise the mobile recharge buy
     * URL.
     */
    override suspend fun getProductBuyUrl(productType: String): String =
        when (productType) {
            MobileRechargeType.GC.value -> dataStore.getGcBuyUrl().first()
            else -> dataStore.getMRBuyUrl().first()
        }

    /**
     * Goes through call(), so the request runs again each time the Flow is collected.
     */
    override fun getLocalAmount(productIdentifier: String, amount: String, type: String): Flow<Result<MemberServicesResponse>> =
        call { mobileRechargeDataSource.getLocalAmount(productIdentifier, amount, type) }

    /**
     * Same request as fetchRechargeStatus, but as a Flow with Loading and with the whole response,
     * whatever its status.
     */
    override fun getRechargeDetails(orderProductId: String): Flow<Result<MemberServicesResponse>> =
        call { mobileRechargeDataSource.getRechargeDetails(orderProductId) }

    /**
     * Returns a single Result with no Loading. A non-success status gives an Error whose code is
     * that status, and the data is not read.
     */
    override suspend fun fetchRechargeStatus(code: String): Result<RechargeDetailsData?> =
        try {
            val response = mobileRechargeDataSource.getRechargeDetails(code)
            if (response.status == CoreConstants.API_RESPONSE_SUCCESS) Result.Success(response.data)
            else Result.Error(response.status, "Recharge details not available", null)
        } catch (e: HttpException) {
            // An HTTP failure carries its status code as text, for example "500".
            Result.Error(e.code().toString(), e.message(), e)
        } catch (e: Exception) {
            Result.Error(null, e.message, e)
        }

    /** Loading, then the server's answer, or the HTTP code / failure as an Error. */
    private fun <T> call(request: suspend () -> T): Flow<Result<T>> = flow {
        // Loading always comes first, before the request starts.
        emit(Result.Loading)
        emit(
            try {
                // Success wraps whatever the data source returned, even a response with a failure
                // status, so callers have to check it.
                Result.Success(request())
            } catch (e: HttpException) {
                Result.Error(e.code().toString(), e.message(), e)
            } catch (e: Exception) {
                Result.Error(null, e.message, e)
            }
        )
    }

    /**
     * One Gson instance, reused for the nested objects parsed below.
     */
    private val gson = Gson()

    // The groups of the last country loaded; the form asks for a sub-operator's fields from them.
    private var operatorGroups: List<OperatorGroup> = emptyList()

    override suspend fun getOperatorGroups(countryCode: String?, productType: String): List<OperatorGroup> {
        // An explicit country code wins, then the country selected in the data store; with
        // neither, the result is an empty list and no request is made.
        val code = countryCode ?: dataStore.getSelectedCountryCode().first() ?: return emptyList()
        val response = try {
            if (productType == MobileRechargeType.GC.value) mobileRechargeDataSource.getGiftCardsOperators(code)
            else mobileRechargeDataSource.getMobileRechargeOperators(code)
        } catch (e: Exception) {
            // Any failure, HTTP errors included, gives an empty list rather than an error, so the
            // form cannot tell a failure from a country with no operators.
            return emptyList()
        }
        // A non-success status also gives an empty list and leaves the previously cached groups in
        // place.
        if (response.status != CoreConstants.API_RESPONSE_SUCCESS) return emptyList()
        // data must be a JSON object holding an operator_groups array, and anything else parses to
        // no groups. The one logo string fills both logo and logoUrl, and group id and name become
        // empty strings when absent.
        val groups = response.data?.takeIf { it.isJsonObject }?.asJsonObject?.objects("operator_groups").orEmpty().map { g ->
            OperatorGroup(
                id = g.text("group_id").orEmpty(), name = g.text("group_name").orEmpty(),
                logo = g.text("logo").orEmpty(), logoUrl = g.text("logo").orEmpty(),
                badge = g.text("badge")?.let { OperatorBadge(it) }, termsAndConditions = terms(g),
                subOperators = g.objects("sub_operators").mapTo(ArrayList()) { s -> subOperator(s) },
            )
        }
        // Cached only after a successful parse, so later field lookups read this country's groups.
        operatorGroups = groups
        return groups
    }

    /**
     * Searches the sub-operators of the cached groups by id; an unknown id, or no earlier load,
     * gives an empty list.
     */
    override suspend fun getSupplierOperatorFields(subOperatorId: String): List<SupplierOperatorField> =
        operatorGroups.flatMap { it.subOperators }.firstOrNull { it.id == subOperatorId }?.supplierOperatorFieldList.orEmpty()

    /**
     * Text fields stay null when absent or not primitive, and badge and rechargeType are always
     * null. Gson turns a missing type or notifications member into null. Each manual recharge
     * value is read as a string, and promoFlag is null unless it is a primitive.
     */
    private fun subOperator(s: JsonObject) = SubOperator(
        id = s.text("id"), name = s.text("name"), countryCode = s.text("country_code"), logo = s.text("logo"),
        logoUrl = s.text("logo"), productIdentifier = s.text("product_identifier"), badge = null, rechargeType = null,
        termsAndConditions = ArrayList(terms(s)),
        rechargeBundles = s.objects("recharge_bundles").mapTo(ArrayList()) { b ->
            RechargeBundle(
                amountReceived = b.text("amount_received").orEmpty(), amountCharged = b.text("amount_charged").orEmpty(),
                localTaxes = b.text("local_taxes"), saleValue = b.text("sale_value"),
                type = gson.fromJson(b.get("type"), RechargeBundleType::class.java), valueType = b.text("value_type"),
                description = b.text("description"), title = b.text("title"), promoText = b.text("promo_text"),
                promoFlag = b.get("promo_flag")?.takeIf { it.isJsonPrimitive }?.asBoolean,
            )
        },
        supplierOperatorFieldList = s.objects("supplier_operator_fields").map { gson.fromJson(it, SupplierOperatorField::class.java) },
        notifications = gson.fromJson(s.get("notifications"), Notifications::class.java),
        operatorPlaceHolder = s.text("operator_placeholder"),
        manualRechargeValues = s.get("manual_recharge_values")?.takeIf { it.isJsonArray }?.asJsonArray?.mapTo(ArrayList()) { it.asString },
        rechargeCurrencyCode = s.text("recharge_currency_code"),
    )

    /**
     * Terms get no id, and promo_bubble counts as true only when it is a primitive that reads as
     * true; anything else is false.
     */
    private fun terms(o: JsonObject) = o.objects("terms_and_conditions").map {
        TermsAndConditions(null, it.text("title"), it.text("message"), it.get("promo_bubble")?.takeIf { p -> p.isJsonPrimitive }?.asBoolean == true)
    }

    /**
     * Gives null for a missing member, a JSON null, an object or an array. Numbers and booleans
     * come back in string form, for example 5 becomes "5".
     */
    private fun JsonObject.text(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString

    /**
     * Keeps only the object elements of an array and skips the rest; a missing or non-array member
     * gives an empty list.
     */
    private fun JsonObject.objects(name: String): List<JsonObject> =
        get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonObject }?.map { it.asJsonObject }.orEmpty()
}
