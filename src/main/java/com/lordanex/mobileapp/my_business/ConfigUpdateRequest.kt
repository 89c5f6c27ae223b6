/*
 * Request body that sends a config value, with its type serialized as config_type.
 */
package com.lordanex.mobileapp.my_business

import com.google.gson.annotations.SerializedName

class ConfigUpdateRequest(
    @SerializedName("config_type")
    val configType: String,
    val config: Any?
)
