/*
 * Wraps each call on the injected API service and turns its response into a NetworkResponse for
 * the caller. On success most methods pass the body's result field, and the two credit-log methods
 * pass the whole body. On failure most methods hand the raw error body to NetworkResponse.build.
 * renewSubscription instead reads the error body as JSON and returns its message as a local error.
 * The class keeps no state besides the service, so its methods can be called in any order.
 */
package com.lordanex.mobileapp.my_business

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.subscription.CreditsBundleDto
import javax.inject.Inject

class InAppPurchaseRepository @Inject constructor
    (
    private val inAppPurchaseApiService: InAppPurchaseApiInterface
) {

    suspend fun getActiveBusinessSubscription(businessSlug: String): NetworkResponse<BusinessSubscription> {
        val response = inAppPurchaseApiService.getBusinessSubscription(businessSlug)
        return if (response.isSuccessful){
            // A missing body sends null into build rather than failing here.
            NetworkResponse.build(response.body()?.result)
        } else {
            NetworkResponse.build(response.errorBody())
        }

    }

    suspend fun renewSubscription(businessSlug: String, userEmail: String, updatedSubscription: BusinessSubscription): NetworkResponse<BusinessSubscription> {
        val response = inAppPurchaseApiService.renewSubscription(businessSlug, userEmail, updatedSubscription)
        return if (response.isSuccessful){
            NetworkResponse.build(response.body()?.result)
        } else {
            // The error body is read once as text; it is null when the response carries no error
            // body.
            val responseData = response.errorBody()?.string()
            try{
                // A missing or malformed error body ends up in the catch below
                val wrapper = Gson().fromJson(responseData, ResponseMessageWrapper::class.java)
                NetworkResponse.buildErrorMsgLocal(wrapper.result)
            } catch (e: Exception) {
                // Any parse failure, including a null wrapper, becomes the returned response
                // instead of being thrown to the caller.
                NetworkResponse.build(e)
            }

        }
    }


    suspend fun getAvailableCredits(userEmail: String): NetworkResponse<Double> {
        val response = inAppPurchaseApiService.getAvailableCredits(userEmail)
        if (response.isSuccessful){
            return NetworkResponse.build(response.body()?.result )
        }
        return NetworkResponse.build(response.errorBody())
    }

    suspend fun getAvailableBundles(): NetworkResponse<CreditsBundleDto> {
        val response = inAppPurchaseApiService.getAvailableBundles()
        if (response.isSuccessful){
            return NetworkResponse.build(response.body()?.result )
        }
        return NetworkResponse.build(response.errorBody())
    }

    suspend fun getClientCreditsLogs(userEmail: String): NetworkResponse<ClientCreditsLog> {
        val response = inAppPurchaseApiService.getClientCreditsLogs(userEmail)
        if (response.isSuccessful){
            // The whole body is handed over here, not a result field inside it, so the body itself
            // has the returned log type.
            return NetworkResponse.build(response.body() )
        }
        return NetworkResponse.build(response.errorBody())
    }

    suspend fun getAgentCreditLog(userEmail: String): NetworkResponse<AgentCreditsHistory> {
        val response = inAppPurchaseApiService.getAgentCreditsLogs(userEmail)
        if (response.isSuccessful){
            // As with the client log, the full body is returned rather than a result field.
            return NetworkResponse.build(response.body() )
        }
        return NetworkResponse.build(response.errorBody())
    }

    suspend fun topUpCredits(creditTopUpRequest: CreditsTopUpRequest):
            NetworkResponse<String>{
        val response = inAppPurchaseApiService.topUpCredits(creditTopUpRequest)
        if (response.isSuccessful){
            return NetworkResponse.build(response.body()?.result )
        }
        return NetworkResponse.build(response.errorBody())
    }


    suspend fun isIllegibleToAdUpCredits(agentEmail: String): NetworkResponse<String>{
        // The request body is a one-entry map, so it goes out as a JSON object with only the
        // agent_email key.
        val body  = HashMap<String, String>()
        body["agent_email"] = agentEmail
        val response = inAppPurchaseApiService.isIllegibleToAdUpCredits(body)
        if (response.isSuccessful){
            return NetworkResponse.build(response.body()?.result )
        }
        return NetworkResponse.build(response.errorBody())
    }

    // Gson uses the SerializedName values as the JSON keys. devPayload is typed Any, so its JSON
    // shape depends on the runtime object passed in.
    data class CreditsTopUpRequest(
        @SerializedName("agent_email") val agentEmail: String,
        @SerializedName("amount_received") val amountReceived: Double,
        @SerializedName("client_email") val clientEmail: String,
        @SerializedName("currency_unit") val currencyUnit: String,
        @SerializedName("remarks") val remarks: String,
        @SerializedName("purchase_date") val purchaseDate: String,
        @SerializedName("credits_to_topup") val creditsToTopUp: Double,
        @SerializedName("dev_payload") val devPayload: Any
    )

    // Matches a renewal error body; only its result string is read and turned into the local error
    // message.
    data class ResponseMessageWrapper(
        val result: String
    )

}
