/*
 * Gson deserializer that unwraps the object at result.custom_subscription and parses it with a
 * fresh Gson instance. Any exception while reading or parsing is logged, and an empty
 * CustomSubscription is returned instead.
 */
package com.lordanex.mobileapp.api_service

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.lordanex.mobileapp.inapp_purchase.CustomSubscription
import com.lordanex.mobileapp.utils.MyLogger

import java.lang.reflect.Type

class CustomSubscriptionDeserializer  : JsonDeserializer<CustomSubscription>{

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CustomSubscription {

        try {
            val subscriptionJson =
                json?.asJsonObject?.get("result")?.asJsonObject?.get("custom_subscription")

            // A missing element becomes "null", which Gson parses to null and fails the non-null return
            return Gson().fromJson(subscriptionJson.toString(), CustomSubscription::class.java)
        }catch (ex:Exception){
            MyLogger.d(ex)
        }

        // Reached only after an exception, so callers get an empty default rather than an error.
        return CustomSubscription()
    }
}
