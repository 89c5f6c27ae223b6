/*
 * Gson model of credit records: the result JSON object becomes a map from its keys to CreditLog
 * entries, whose fields are all nullable strings.
 */
package com.lordanex.mobileapp.my_business

import com.google.gson.annotations.SerializedName

data class ClientCreditsLog(@SerializedName("result") val result: Map<String, CreditLog>?) {

    data class CreditLog(
        @SerializedName("amount")
        val amount: String?,
        @SerializedName("credits")
        val credits: String?,
        @SerializedName("currency")
        val currency: String?,
        @SerializedName("party_email")
        val partyEmail: String?,
        @SerializedName("party_type")
        val partyType: String?,
        @SerializedName("remarks")
        val remarks: String?,
        @SerializedName("transaction_type")
        val transactionType: String?,
        @SerializedName("party_slug")
        val partySlug: String?
    ) {

        var purchaseDate: String? = null;
    }
}
