/*
 * Declares the Retrofit endpoints the app calls. Every method is a suspend function whose first
 * argument fills the {api} segment; as a path value it is URL-encoded, so it must be a single
 * segment. Methods returning Response hand back the HTTP status and a nullable body for the caller
 * to check. Those returning a body type throw on a non-2xx answer instead.
 */
package com.melnerio.core.datasources.remote.retrofit

import com.melnerio.core.datasources.remote.apiModels.AppDashboardResponse
import com.melnerio.core.datasources.remote.apiModels.TranslationResult
import com.melnerio.core.datasources.remote.apiModels.zenroRia.SimStatusResponse
import com.melnerio.core.datasources.remote.apiModels.zenroRia.SimTopUpDataResponse
import com.melnerio.core.datasources.remote.sources.ActivateSimResponse
import com.melnerio.core.datasources.remote.sources.CompatibleDevicesResponse
import com.melnerio.core.datasources.remote.sources.ESimProductsResponse
import com.melnerio.core.datasources.remote.sources.GiftCardPopularDestinationsResponse
import com.melnerio.core.datasources.remote.sources.MemberServicesResponse
import com.melnerio.core.datasources.remote.sources.MobileRechargePopularDestinationsResponse
import com.melnerio.core.datasources.remote.sources.MobileSimsResponse
import com.melnerio.core.datasources.remote.sources.RechargeOperatorsListResponse
import com.melnerio.core.datasources.remote.sources.SimDetailsResponse
import com.melnerio.core.datasources.remote.sources.SimOperatorsResponse
import com.melnerio.core.datasources.remote.sources.ZenroRiaStatusResponse
import com.melnerio.core.models.AuthenticationInfo
import com.melnerio.core.models.RequestGeneral
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The app's backend. Every path starts with the API path, "mobile_api", or "mobile_api_sandbox"
 * when the sandbox flag is on. Member services take their parameters as `params[...]` form fields;
 * account calls send a RequestGeneral (method and positional params) as JSON. The session token
 * and the app's identity travel in headers (InterceptorForHeaders).
 */
interface InterfaceAPI {

    @GET("{api}/dashboard")
    suspend fun getDashboard(@Path("api") api: String): AppDashboardResponse

    /**
     * language goes into the query string, so a value such as en gives translations?language=en.
     * An empty string still sends the parameter, with no value.
     */
    @GET("{api}/translations")
    suspend fun getTranslations(
        @Path("api") api: String,
        @Query("language") language: String,
    ): Response<List<TranslationResult>>

    /** authenticate, createCustomer, recoverPassword and registerDevice, by the request's method. */
    @POST("{api}/json")
    suspend fun account(@Path("api") api: String, @Body request: RequestGeneral): Response<AuthenticationInfo>

    /**
     * Returns only the currencies block, using the same type the dashboard uses for it.
     */
    @GET("{api}/currencies")
    suspend fun getCurrencies(@Path("api") api: String): Response<AppDashboardResponse.Currencies>

    /**
     * action and method choose the endpoint: action a and method b post to {api}/a/b. Each map
     * entry becomes one form field, and Retrofit URL-encodes both names and values.
     */
    @FormUrlEncoded
    @POST("{api}/{action}/{method}")
    suspend fun getLocalAmount(
        @Path("api") api: String,
        @Path("action") action: String,
        @Path("method") method: String,
        @FieldMap params: Map<String, String>,
    ): MemberServicesResponse

    /**
     * Has the same body type as getLocalAmount but one path level fewer, since only action follows
     * the API path.
     */
    @FormUrlEncoded
    @POST("{api}/{action}")
    suspend fun getRechargeDetails(
        @Path("api") api: String,
        @Path("action") action: String,
        @FieldMap params: Map<String, String>,
    ): MemberServicesResponse

    /**
     * The gift card and mobile recharge operator lists share this form-post shape and
     * RechargeOperatorsListResponse. They differ only in the fixed gift_card or mobile_recharge
     * segment.
     */
    @FormUrlEncoded
    @POST("{api}/gift_card/{action}")
    suspend fun getGiftCardsOperators(
        @Path("api") api: String,
        @Path("action") action: String,
        @FieldMap params: Map<String, String>,
    ): RechargeOperatorsListResponse

    @FormUrlEncoded
    @POST("{api}/mobile_recharge/{action}")
    suspend fun getMobileRechargeOperators(
        @Path("api") api: String,
        @Path("action") action: String,
        @FieldMap params: Map<String, String>,
    ): RechargeOperatorsListResponse

    /**
     * Plain GETs with no input beyond the path: the product segment is fixed and action chooses
     * the resource.
     */
    @GET("{api}/gift_card/{action}")
    suspend fun getGCPopularDestinations(
        @Path("api") api: String,
        @Path("action") action: String,
    ): GiftCardPopularDestinationsResponse

    @GET("{api}/mobile_recharge/{action}")
    suspend fun getMRPopularDestinations(
        @Path("api") api: String,
        @Path("action") action: String,
    ): MobileRechargePopularDestinationsResponse

    /**
     * Travel SIM calls send no form fields. A single SIM is chosen by the simId path segment,
     * which is URL-encoded like the API path.
     */
    @GET("{api}/travel_sim/sims")
    suspend fun getSimList(@Path("api") api: String): MobileSimsResponse

    @GET("{api}/travel_sim/sims/{simId}")
    suspend fun getSimDetails(@Path("api") api: String, @Path("simId") simId: String): SimDetailsResponse

    @GET("{api}/travel_sim/sims/{simId}/status")
    suspend fun getSimStatus(@Path("api") api: String, @Path("simId") simId: String): ZenroRiaStatusResponse

    /**
     * A POST with no body, so the SIM id in the path is the only input.
     */
    @POST("{api}/travel_sim/sims/{simId}/activate")
    suspend fun activateSim(@Path("api") api: String, @Path("simId") simId: String): ActivateSimResponse

    @GET("{api}/travel_sim/operators")
    suspend fun getSimOperators(@Path("api") api: String): SimOperatorsResponse

    /**
     * Wrapped in Response, like getTopupBundles, so callers read the HTTP status before the body,
     * which may be null.
     */
    @GET("{api}/travel_sim/plans")
    suspend fun getTravelPlanStatus(@Path("api") api: String): Response<SimStatusResponse>

    /**
     * The SIM is chosen here by iccid, not by simId.
     */
    @GET("{api}/travel_sim/sims/{iccid}/topups")
    suspend fun getTopupBundles(@Path("api") api: String, @Path("iccid") iccid: String): Response<SimTopUpDataResponse>

    /**
     * countryCode travels as the country_code query parameter, not in the path.
     */
    @GET("{api}/travel_sim/products")
    suspend fun getESimProducts(@Path("api") api: String, @Query("country_code") countryCode: String): ESimProductsResponse

    @GET("{api}/travel_sim/devices")
    suspend fun getCompatibleDevices(@Path("api") api: String): CompatibleDevicesResponse
}
