/*
 * Declares the URLs and client key the app reads, plus the names used to select an environment.
 */
package com.lordanex.mobileapp

interface EnvironmentVariables {
    fun getBaseUrlCloudFunction(): String
    fun getGoogleApiClientKey(): String
    fun getBaseUrlImageUpload(): String
    fun getBaseUrlImageDownload(): String
    fun getBaseUrlBackend(): String


    /**
     * EnvironmentVariable.getValue compares against these strings to choose its dev, stage or live
     * value.
     */
    companion object {
        const val ENVIRONMENT_VARIABLE_DEV = "Dev"
        const val ENVIRONMENT_VARIABLE_STAGE = "Stage"
        const val ENVIRONMENT_VARIABLE_LIVE = "Live"
    }

}
