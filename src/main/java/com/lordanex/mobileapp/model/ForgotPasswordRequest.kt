/*
 * Describes a password-reset request. fromRaw rebuilds one by writing any object to JSON with Gson
 * and parsing it back; Gson exceptions reach the caller.
 */
package com.lordanex.mobileapp.model

import com.google.gson.Gson

data class ForgotPasswordRequest(
    val user: User,
    val enteredPhone: String,
    val requestTime: String,
)  {
    companion object {
        fun fromRaw(rawObject: Any): ForgotPasswordRequest {
            val gson = Gson()
            return gson.fromJson(
                gson.toJson(rawObject),
                ForgotPasswordRequest::class.java
            )
        }
    }
}
