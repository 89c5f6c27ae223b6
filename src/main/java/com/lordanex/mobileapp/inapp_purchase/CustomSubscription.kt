/*
 * Holds a subscription record whose fields Gson fills from snake_case JSON keys. The setters are
 * private, so code outside the class cannot change the values. The subscription date, stored as a
 * string, is turned into epoch milliseconds each time purchaseDateInMilli is read.
 */
package com.lordanex.mobileapp.inapp_purchase

import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat

class CustomSubscription {
    @SerializedName("client_email")
    var clientEmail: String? = null
        private set

    @SerializedName("amount_received")
    var amountReceived: String? = null
        private set

    @SerializedName("currency_unit")
    var currencyUnit: String? = null
        private set

    @SerializedName("agent_email")
    var agentEmail: String? = null
        private set

    @SerializedName("subscription_date")
    var subscriptionDate: String? = null
        private set

    @SerializedName("remarks")
    var remarks: String? = null
        private set

    @SerializedName("subscription_days")
    var subscriptionDays: String? = null
        private set

    val purchaseDateInMilli: Long
        get() {
            val format = SimpleDateFormat("yyyy-MM-dd")
            return try {
                // A null date fails at !! and an unparsable one throws; both are caught, so the
                // result is 0. A valid date gives local midnight of that day.
                val date = format.parse(subscriptionDate!!)
                date.time
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }
}
