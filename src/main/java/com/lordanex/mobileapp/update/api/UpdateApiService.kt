/*
 * Declares the Retrofit endpoint the app calls to ask the server whether a newer build exists.
 */
package com.lordanex.mobileapp.update.api

import com.lordanex.mobileapp.update.model.UpdateResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface UpdateApiService {
    
    /**
     * Callers must supply both current-version values; platform and appId fall back to their
     * defaults.
     */
    @GET("checkForUpdates")
    suspend fun checkForUpdate(
        @Query("platform") platform: String = "android",
        @Query("currentVersionCode") currentVersionCode: Int,
        @Query("currentVersion") currentVersionName: String,
        @Query("appId") appId: String = "default"
    ): UpdateResponse
}
