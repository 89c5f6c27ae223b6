package com.lordanex.mobileapp.model

import com.google.firebase.firestore.Exclude
import com.google.gson.Gson

class CurrencyInfo(
    val country: String,
    val code: String,
    val symbol: String
) {
    /**
     * Derived getters are excluded from Firestore so only country, code and symbol are stored.
     */
    @get:Exclude
    val currencyUnitStr: String
        get() = "$country ( $symbol )"

    @get:Exclude
    val displaySymbol: String
        get() = symbol

    companion object {
        /**
         * Reads raw (a JSON string or a stored map) through Gson; any exception yields null
         * instead of propagating.
         */
        fun fromRaw(raw: Any): CurrencyInfo? {
            return try {
                Gson().run { fromJson(raw as? String ?: toJson(raw), CurrencyInfo::class.java) }
            } catch (e: Exception) {
                null
            }
        }
    }
}
