/*
 * Gson config model; config has no @SerializedName, so its JSON key is its field name.
 */
package com.lordanex.mobileapp.my_business

import com.google.gson.annotations.SerializedName

class ConfigInfo(
    @SerializedName("config_type")
    val configType: String,
    @SerializedName("business_slug")
    val businessSlug: String?,
    val config: String
)
