/*
 * Asks a remote update endpoint, through Retrofit over an OkHttp client, whether a build newer
 * than the installed one exists, and turns the answer into an UpdateResult. checkForUpdate reads
 * the installed version code and name from the package manager and sends them to
 * UpdateApiService.checkForUpdate on the IO dispatcher. When an update exists, it copies the
 * response's top-level force flag into the returned UpdateInfo. Exceptions raised during the check
 * come back as NetworkError or Error results instead of being thrown. The Retrofit client is built
 * once per instance from baseUrl.
 */
package com.lordanex.mobileapp.update

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import com.google.gson.Gson
import com.lordanex.mobileapp.update.api.UpdateApiService
import com.lordanex.mobileapp.update.model.UpdateInfo
import com.lordanex.mobileapp.update.model.UpdateResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * UpdateChecker is responsible for checking if a new version of the app is available
 * by making a network request to the update API.
 */
class UpdateChecker(private val context: Context,private val baseUrl: String) {
    
    companion object {
        private const val TAG = "UpdateChecker"
    }
    
    // Create OkHttpClient with logging for debugging
    val loggingInterceptor = HttpLoggingInterceptor().apply {
        // BODY level makes OkHttp log full request and response headers and bodies for every call
        // through this client.
        level = HttpLoggingInterceptor.Level.BODY
    }
    
    val okHttpClient = OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)
        .build()
    
    // Create Retrofit instance
    private val retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
    
    /**
     * Retrofit generates the UpdateApiService implementation, and its requests resolve against
     * baseUrl.
     */
    private val apiService = retrofit.create(UpdateApiService::class.java)
    
    /**
     * Get current app version information
     */
    private fun getCurrentVersionInfo(): Pair<Int, String?> {
        return try {
            // On API 33 (TIRAMISU) and later, the PackageInfoFlags overload is used; older
            // releases only have the deprecated int-flag form.
            val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.PackageInfoFlags.of(0)
                )
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(context.packageName, 0)
            }
            
            // versionName can be null on PackageInfo, which is why the pair's second member is
            // nullable.
            Pair(packageInfo.versionCode, packageInfo.versionName)
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e(TAG, "Error getting package info", e)
            // The check still proceeds with code 0 and name "unknown" when the package lookup
            // fails.
            Pair(0, "unknown")
        }
    }
    
    /**
     * Check for app updates
     * 
     * @return UpdateResult indicating the result of the check
     */
    suspend fun checkForUpdate(): UpdateResult {
        // Both the package lookup and the network request run on the IO dispatcher, so callers may
        // invoke this from the main thread.
        return withContext(Dispatchers.IO) {
            try {
                val (versionCode, versionName) = getCurrentVersionInfo()
                
                Log.d(TAG, "Checking for updates. Current version: $versionName ($versionCode)")
                
                // A null versionName is sent as "0".
                val response: UpdateResponse = apiService.checkForUpdate(
                    currentVersionCode = versionCode,
                    currentVersionName = versionName ?: "0"
                )
                Log.d(TAG,"Check for update API response ${Gson().toJson(response)}")
                if (response.hasUpdate) {
                    val updateInfo = response.updateInfo
                    Log.d(TAG, "Update available: ${updateInfo.version} (${updateInfo.versionCode})")
                    Log.d(TAG, "Force update: ${response.forceUpdate}, Recommended: ${response.recommended}")
                    
                    // Carry the top-level force flag into updateInfo
                    val finalUpdateInfo = updateInfo.copy(
                        isForced = response.forceUpdate
                    )
                    
                    // copy keeps every other UpdateInfo field and replaces only isForced. For
                    // example, forceUpdate=true in the response yields isForced=true even if the
                    // nested updateInfo carried false.
                    UpdateResult.UpdateAvailable(finalUpdateInfo)
                } else {
                    Log.d(TAG, "No update available")
                    UpdateResult.NoUpdateAvailable
                }
                
            } catch (e: IOException) {
                // This catch comes before the general one so that network failures become
                // NetworkError rather than Error.
                Log.e(TAG, "Network error while checking for updates", e)
                // A null exception message falls back to the fixed text "Network error", and
                // likewise "Unknown error" below.
                UpdateResult.NetworkError(e.message ?: "Network error")
            } catch (e: Exception) {
                Log.e(TAG, "Error checking for updates", e)
                UpdateResult.Error(e.message ?: "Unknown error")
            }
        }
    }
    
    /**
     * Result of update check operation
     */
    sealed class UpdateResult {
        /**
         * Update is available
         */
        data class UpdateAvailable(val updateInfo: UpdateInfo) : UpdateResult()
        
        /**
         * No update available
         */
        object NoUpdateAvailable : UpdateResult()
        
        /**
         * Network error occurred
         */
        data class NetworkError(val message: String) : UpdateResult()
        
        /**
         * General error occurred
         */
        data class Error(val message: String) : UpdateResult()
    }
}
