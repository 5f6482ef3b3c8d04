/*
 * Implements the recharge data source by turning each request into a call on InterfaceAPI. Every
 * method first reads the sandbox flag from the data store. It then picks "mobile_api_sandbox" or
 * "mobile_api" as the endpoint name and passes an action string. Where the method has inputs, it
 * also passes a map whose keys use the params[...] form. The two methods that take no arguments
 * are not part of the interface, so callers need this concrete type to reach them.
 */
package com.melnerio.core.datasources.remote.sources

import com.melnerio.core.datasources.remote.retrofit.InterfaceAPI
import com.melnerio.core.models.MobileRechargeType
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import kotlinx.coroutines.flow.first

class MobileRechargeDataSourceImpl(
    private val api: InterfaceAPI,
    private val dataStore: DataStoreRepositoryImpl,
) : MobileRechargeDataSource {
    override suspend fun getLocalAmount(
        productIdentifier: String,
        amount: String,
        rechargeType: String
    ): MemberServicesResponse {
        // Takes only the first value the flow emits, so the flag is read once per call and a later
        // change applies from the next request on.
        val isSandbox = dataStore.isSandboxEnabled().first()

        val params = mapOf(
            "params[product_identifier]" to productIdentifier,
            "params[amount]" to amount,
        )

        // Any rechargeType other than MobileRechargeType.MR's value, including an unknown string,
        // falls through to the gift card action.
        val action = if (rechargeType == MobileRechargeType.MR.value) {
            "getMobileRechargeDetails"
        } else {
            "getGiftCardDetails"
        }

        // Arguments are positional: endpoint name, action, the fixed "get_local_amount", then the
        // params map, so their order must match InterfaceAPI.
        return api.getLocalAmount(
            if (isSandbox) {
                "mobile_api_sandbox"
            } else {
                "mobile_api"
            },
            action,
            "get_local_amount",
            params
        )
    }

    override suspend fun getRechargeDetails(orderProductId: String): MemberServicesResponse {
        val params = mapOf("params[order_product_id]" to orderProductId)

        val isSandbox = dataStore.isSandboxEnabled().first()

        return api.getRechargeDetails(
            if (isSandbox) {
                "mobile_api_sandbox"
            } else {
                "mobile_api"
            },
            "recharge_details",
            params
        )
    }

    /**
     * Gift card and mobile recharge operators send the same action and parameter key, and only the
     * InterfaceAPI method called differs.
     */
    override suspend fun getGiftCardsOperators(countryCode: String): RechargeOperatorsListResponse {
        val params = mapOf("params[country_code]" to countryCode)

        val isSandbox = dataStore.isSandboxEnabled().first()

        return api.getGiftCardsOperators(
            if (isSandbox) {
                "mobile_api_sandbox"
            } else {
                "mobile_api"
            },
            "country_products",
            params
        )
    }

    override suspend fun getMobileRechargeOperators(countryCode: String): RechargeOperatorsListResponse {
        val params = mapOf("params[country_code]" to countryCode)

        val isSandbox = dataStore.isSandboxEnabled().first()

        return api.getMobileRechargeOperators(
            if (isSandbox) {
                "mobile_api_sandbox"
            } else {
                "mobile_api"
            },
            "country_products",
            params
        )
    }

    /**
     * No parameters map is sent here; the endpoint name and the "popular_destinations" action are
     * the only inputs.
     */
    suspend fun getGCPopularDestinations(): GiftCardPopularDestinationsResponse {
        val isSandbox = dataStore.isSandboxEnabled().first()

        return api.getGCPopularDestinations(
            if (isSandbox) {
                "mobile_api_sandbox"
            } else {
                "mobile_api"
            },
            "popular_destinations"
        )
    }

    suspend fun getMRPopularDestinations(): MobileRechargePopularDestinationsResponse {
        val isSandbox = dataStore.isSandboxEnabled().first()

        return api.getMRPopularDestinations(
            if (isSandbox) {
                "mobile_api_sandbox"
            } else {
                "mobile_api"
            },
            "popular_destinations"
        )
    }

}
