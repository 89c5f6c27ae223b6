/*
 * Supplies each configured URL and key by delegating to an EnvironmentVariable, so each getter
 * returns whichever value that getValue selects. With the live selection, the cloud function URL
 * comes from LocalCloudFunctionServer.
 */
package com.lordanex.mobileapp

import com.lordanex.mobileapp.localserver.LocalCloudFunctionServer

class EnvironmentVariablesImpl : EnvironmentVariables {

    override fun getBaseUrlCloudFunction(): String {
        return cloudFunctionUrl.getValue()
    }

    override fun getGoogleApiClientKey(): String {
        return googleApiClient.getValue()
    }

    override fun getBaseUrlImageUpload(): String {
        return imageUploadUrl.getValue()
    }

    override fun getBaseUrlImageDownload(): String {
        return imageDownload.getValue()
    }

    override fun getBaseUrlBackend(): String {
        return ""
    }

    /**
     * The live value is the only one computed from another class. baseUrl() is called once, when
     * an instance of this class is built, and MyApplication builds a new instance to read it.
     */
    val cloudFunctionUrl = EnvironmentVariable(
        dev = "",
        stage = "",
        live = LocalCloudFunctionServer.baseUrl()
    )

    val imageUploadUrl = EnvironmentVariable(
        dev = "",
        stage = "",
        live = ""
    )

    val imageDownload = EnvironmentVariable(
        dev = "",
        stage = "",
        live = ""
    )

    val googleApiClient = EnvironmentVariable(
        dev = "",
        stage = "",
        live = "<GOOGLE_API_CLIENT_ID>"
    )

}
