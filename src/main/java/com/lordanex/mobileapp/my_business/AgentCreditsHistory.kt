/*
 * Gson model of a credits history response: result holds the list of credit log entries, or null
 * when the key is absent.
 */
package com.lordanex.mobileapp.my_business

import com.google.gson.annotations.SerializedName

data class AgentCreditsHistory (
    @SerializedName("result") val result: List<CreditLog>?
){
    /**
     * Every field, amounts and dates included, is a nullable String mapped by its SerializedName
     * key.
     */
    data class CreditLog (
        @SerializedName("agentEmail") val agentEmail: String?,
        @SerializedName("amount") val amount: String?,
        @SerializedName("credits") val credits: String?,
        @SerializedName("currency") val currency: String?,
        @SerializedName("devPayload") val devPayload: String?,
        @SerializedName("partyEmail") val partyEmail: String?,
        @SerializedName("partyType") val partyType: String?,
        @SerializedName("purchaseDate") val purchaseDate: String?,
        @SerializedName("remarks") val remarks: String?,
        @SerializedName("transactionType") val transactionType: String?,
    )
}
