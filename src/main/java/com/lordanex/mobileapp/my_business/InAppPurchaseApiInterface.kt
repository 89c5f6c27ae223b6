/*
 * Declares the Retrofit endpoints for credits and business subscriptions: topping up, reading
 * balances, credit logs and bundles, checking top-up eligibility, and fetching or renewing a
 * subscription. Every call suspends and returns a Retrofit Response, and most wrap their payload
 * in CloudFunctionWrapper, whose result field carries the value.
 */
package com.lordanex.mobileapp.my_business

import com.lordanex.mobileapp.subscription.CreditsBundleDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.HashMap

interface InAppPurchaseApiInterface {

    @POST("topUpCredits")
    suspend fun topUpCredits(
        @Body topUpRequest: InAppPurchaseRepository.CreditsTopUpRequest
    ): Response<CloudFunctionWrapper<String>>

    @GET("getAvailableCredits")
    suspend fun getAvailableCredits(
        @Query("email") userEmail: String
    ): Response<CloudFunctionWrapper<Double>>

    @GET("getClientCreditsLogs")
    suspend fun getClientCreditsLogs(
        @Query("email") userEmail: String
    ): Response<ClientCreditsLog>

    @GET("getAgentCreditsLogs")
    suspend fun getAgentCreditsLogs(
        @Query("email") agentEmail: String
    ): Response<AgentCreditsHistory>

    @GET("getAvailableBundles")
    suspend fun getAvailableBundles(): Response<CloudFunctionWrapper<CreditsBundleDto>>

    @GET("getBusinessSubscription")
    suspend fun getBusinessSubscription(
        @Query("businessSlug") businessSlug: String,
    ): Response<CloudFunctionWrapper<BusinessSubscription>>

    /**
     * The slug and user email go as query parameters, while the subscription is sent as the
     * request body.
     */
    @POST("renewBusinessSubscription")
    suspend fun renewSubscription(
        @Query("businessSlug") businessSlug: String,
        @Query("userEmail") userEmail: String,
        @Body businessSubscription: BusinessSubscription
    ): Response<CloudFunctionWrapper<BusinessSubscription>>

    @POST("illigibleToAddUpCredits")
    suspend fun isIllegibleToAdUpCredits(
        @Body hashMap: HashMap<String, String>
    ): Response<CloudFunctionWrapper<String>>

    /**
     * result has a private setter, so only code inside this class or reflective deserialization
     * can fill it; a missing field leaves it null.
     */
    class CloudFunctionWrapper<T> {
        var result: T? = null
            private set
    }
}
