/*
 * A purchasable credits bundle that Gson fills from the annotated JSON fields; being Serializable,
 * it can be placed in intent extras.
 */
package com.lordanex.mobileapp.subscription

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreditsBundle(
    @SerializedName("credits")
    val credits: Int?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("price")
    val price: Int?,
    @SerializedName("title")
    val title: String?
) : Serializable {
    /**
     * For example, price 100 and currency USD give "100 USD"; a null part prints as "null".
     */
    val priceStr: String
        get() = "$price $currency"
}
