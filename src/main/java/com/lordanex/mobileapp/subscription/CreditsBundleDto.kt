/*
 * Gson wrapper for a response whose bundles array holds CreditsBundle items; the list and each
 * item may be null.
 */
package com.lordanex.mobileapp.subscription

import com.google.gson.annotations.SerializedName

data class CreditsBundleDto(
    @SerializedName("bundles")
    val bundles: List<CreditsBundle?>?
)
