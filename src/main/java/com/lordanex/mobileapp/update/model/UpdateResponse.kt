/*
 * Reply returned by checkForUpdate: Gson fills the three update flags and the nested UpdateInfo
 * from JSON fields of the same names.
 */
package com.lordanex.mobileapp.update.model

import com.google.gson.annotations.SerializedName

data class UpdateResponse(
    @SerializedName("hasUpdate") val hasUpdate: Boolean,
    @SerializedName("forceUpdate") val forceUpdate: Boolean,
    @SerializedName("recommended") val recommended: Boolean,
    @SerializedName("updateInfo") val updateInfo: UpdateInfo
)
