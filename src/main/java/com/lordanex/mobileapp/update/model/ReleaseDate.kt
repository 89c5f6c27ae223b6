/*
 * Maps a release timestamp's underscore-prefixed seconds and nanoseconds JSON fields for Gson.
 */
package com.lordanex.mobileapp.update.model

import com.google.gson.annotations.SerializedName

data class ReleaseDate(
    @SerializedName("_seconds") val seconds: Long,
    @SerializedName("_nanoseconds") val nanoseconds: Long
)
