/*
 * Holds one feedback record, filled either from the user profile or rebuilt from a stored map.
 * fromMap serializes the map into a Gson tree, normalizes feedbackDate into a Date, then maps the
 * tree onto the model. When the date is converted, the map passed in is modified in place.
 */
package com.lordanex.mobileapp.user_feedback

import android.content.Context

import com.google.firebase.Timestamp
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.lordanex.mobileapp.model.Settings
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.utils.DateTimeUtils
import com.lordanex.mobileapp.utils.MyLogger
import com.lordanex.mobileapp.utils.UserPreferenceHelper

import java.util.Date
import java.util.concurrent.TimeUnit

class UserFeedbackModel {
    var feedbackRating: String? = null
    var feedbackComment: String? = null
    var feedbackDate: Date? = null
    var appVersion: String? = null
    var deviceModel: String? = null
    var deviceOs: String? = null
    var userEmail: String? = null
    var businessName: String? = null
    var userName: String? = null
    var userId: String? = null
    var userMobile: String? = null
    var settings: Settings? = null
    var country: String? = null
    /**
     * Does nothing for a null profile. For a non-null profile the context must also be non-null,
     * and settings are loaded for the helper's active business slug.
     */
    fun setProfileData(context: Context?, userProfile: User?) {
        if (userProfile != null) {
            userEmail = userProfile.email
            userName = userProfile.name
            userMobile = userProfile.phoneNo
            businessName = userProfile.businessName
            country = userProfile.getCountryName(context)
            userId = userProfile.firebaseId.toString()

            val helper = UserPreferenceHelper(context!!)
            settings = UserPreferenceHelper(context).getUserSettings(helper.activeBusinessSlug)
        }
    }

    companion object {
        fun fromMap(data: MutableMap<String, Any?>): UserFeedbackModel {
            val gson = Gson()
            val jsonTree = gson.toJsonTree(data)
            val convertedTimestampToDate: JsonElement =
                convertTimestampToDate(jsonTree, data)
            return gson.fromJson(convertedTimestampToDate, UserFeedbackModel::class.java)
        }

        private fun convertTimestampToDate(
            jsonTree: JsonElement,
            data: MutableMap<String, Any?>
        ): JsonElement {
            val gson = Gson()
            return try {
                // Handles a Timestamp stored as an object with seconds and nanoseconds fields.
                // Only the seconds are kept, so seconds 90 with any nanoseconds becomes
                // Date(90000).
                val jsonObject = jsonTree as JsonObject
                val asJsonObject = jsonObject.getAsJsonObject("feedbackDate")
                val timestamp = Timestamp(
                    asJsonObject["seconds"].asLong, asJsonObject["nanoseconds"].asInt
                )
                data["feedbackDate"] = Date(
                    TimeUnit.SECONDS.toMillis(timestamp.seconds)
                )
                gson.toJsonTree(data)
            } catch (e: Exception) {
                MyLogger.d(e)
                if (data.containsKey("feedbackDate") && data["feedbackDate"] != null) {
                    convertStringToDate(data, data["feedbackDate"].toString())
                } else {
                    jsonTree
                }
            }
        }

        private fun convertStringToDate(
            data: MutableMap<String, Any?>,
            date: String
        ): JsonElement {
            val gson = Gson()
            // Parses the value's toString with the pattern yyyy-MM-dd HH:mm:ss, then re-serializes
            // the whole map.
            data["feedbackDate"] = DateTimeUtils.convertStringTODate(
                date,
                "yyyy-MM-dd HH:mm:ss"
            )
            return gson.toJsonTree(data)
        }
    }
}
