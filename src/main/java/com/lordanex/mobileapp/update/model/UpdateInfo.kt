package com.lordanex.mobileapp.update.model

import com.google.gson.annotations.SerializedName

/**
 * isForced has no SerializedName, so Gson reads it from a JSON key named "isForced".
 */
data class UpdateInfo(
    @SerializedName("version") val version: String,
    @SerializedName("versionCode") val versionCode: Int,
    @SerializedName("downloadUrl") val downloadUrl: String,
    @SerializedName("releaseNotes") val releaseNotes: String,
    @SerializedName("size") val size: Long = 0,
    @SerializedName("releaseDate") val releaseDate: ReleaseDate? = null,
    @SerializedName("minSupportedVersion") val minSupportedVersion: String? = "1.0.0",
    val isForced: Boolean = false
) {
    // Alternative names for existing properties
    val versionName: String get() = version
    val changelog: String get() = releaseNotes
    val fileSize: Long get() = size
    
    // Major part of minSupportedVersion, or 0 if it has fewer than two parts or is not a number
    val minRequiredVersion: Int 
        get() {
            val parts = (minSupportedVersion ?: "1.0.0").split(".")
            return if (parts.size >= 2) {
                // Example: "2.1.0" gives 2, "2" gives 0 (single part), and "x.1" gives 0.
                parts[0].toIntOrNull() ?: 0
            } else {
                0
            }
        }
}
