package com.lordanex.mobileapp.update

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity
import com.lordanex.mobileapp.update.model.UpdateInfo
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Helper class for app update functionality
 * 
 * This class provides a simple interface to check for app updates
 * and show the update dialog when an update is available.
 */
class AppUpdateHelper(private val context: Context, private val baseUrl: String) {
    
    private val updateManager = UpdateManager(context, baseUrl)
    /**
     * Coroutines launched from this scope start on the main thread.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    
    // SharedPreferences for storing update check data
    private val prefs: SharedPreferences = context.getSharedPreferences("app_update_prefs", Context.MODE_PRIVATE)
    
    companion object {
        private const val KEY_LAST_UPDATE_CHECK = "last_update_check"
        private const val KEY_IGNORED_VERSION = "ignored_version"
        private const val UPDATE_CHECK_INTERVAL_HOURS = 24L // Check once per day by default
    }
    
    /**
     * Check for app updates
     * 
     * @param activity The FragmentActivity to show the dialog
     * @param forceCheck Whether to force check even if already checked recently
     * @param onUpdateAvailable Callback when update is available
     * @param onNoUpdate Callback when no update is available
     * @param onError Callback when error occurs
     */
    fun checkForUpdates(
        activity: FragmentActivity,
        forceCheck: Boolean = false,
        onUpdateAvailable: ((UpdateInfo) -> Unit)? = null,
        onNoUpdate: (() -> Unit)? = null,
        onError: ((String) -> Unit)? = null
    ) {
        // Check if we should skip this check (unless forced)
        if (!forceCheck && shouldSkipUpdateCheck()) {
            // A skipped check reports "no update", so the caller can't tell it apart from a real
            // check.
            onNoUpdate?.invoke()
            return
        }
        
        coroutineScope.launch {
            try {
                updateManager.checkForUpdates(
                    onUpdateAvailable = { updateInfo ->
                        // Check if this version is ignored (unless forced check)
                        if (!forceCheck && isVersionIgnored(updateInfo.versionCode)) {
                            // A version the user ignored is reported as no update and no dialog is
                            // shown. A forced check shows it anyway.
                            onNoUpdate?.invoke()
                        } else {
                            // The dialog is shown before the caller's callback runs. Only the
                            // no-update path stores the check time, so the next non-forced call
                            // checks again.
                            showUpdateDialog(activity, updateInfo)
                            onUpdateAvailable?.invoke(updateInfo)
                        }
                    },
                    onNoUpdate = {
                        updateLastCheckTime()
                        onNoUpdate?.invoke()
                    },
                    onError = { error ->
                        onError?.invoke(error)
                    }
                )
            } catch (e: Exception) {
                // Exceptions thrown by the manager call are turned into an error string. A null
                // exception message appears as "null".
                onError?.invoke("Update check failed: ${e.message}")
            }
        }
    }
    
    /**
     * Check for updates automatically (with periodic checking)
     */
    fun checkForUpdatesPeriodically(activity: FragmentActivity) {
        checkForUpdates(activity, forceCheck = false)
    }
    
    /**
     * Force check for updates (bypass interval check)
     */
    fun forceCheckForUpdates(activity: FragmentActivity) {
        checkForUpdates(activity, forceCheck = true)
    }
    
    /**
     * Show update dialog
     */
    private fun showUpdateDialog(activity: FragmentActivity, updateInfo: UpdateInfo) {
        val dialog = UpdateDialog(activity, updateInfo, updateManager)
        dialog.show()
    }
    
    /**
     * Set update check interval
     */
    fun setUpdateCheckInterval(hours: Long) {
        // The default interval is always used
    }
    
    /**
     * Ignore a specific version
     */
    fun ignoreVersion(versionCode: Int) {
        // Only one ignored version is kept. Ignoring another version replaces it, and only an
        // exact versionCode match is ignored.
        prefs.edit()
            .putInt(KEY_IGNORED_VERSION, versionCode)
            .apply()
    }
    
    /**
     * Clear ignored version
     */
    fun clearIgnoredVersion() {
        prefs.edit()
            .remove(KEY_IGNORED_VERSION)
            .apply()
    }
    
    /**
     * Check if a version is ignored
     */
    private fun isVersionIgnored(versionCode: Int): Boolean {
        // With nothing stored, the default 0 matches only a versionCode of 0.
        val ignoredVersion = prefs.getInt(KEY_IGNORED_VERSION, 0)
        return ignoredVersion == versionCode
    }
    
    /**
     * Check if we should skip update check based on interval
     */
    private fun shouldSkipUpdateCheck(): Boolean {
        val lastCheck = prefs.getLong(KEY_LAST_UPDATE_CHECK, 0L)
        val now = System.currentTimeMillis()
        val intervalMillis = TimeUnit.HOURS.toMillis(UPDATE_CHECK_INTERVAL_HOURS)
        
        // Skip while less than 24 hours have passed since the stored check time. Example: a check
        // 10 hours ago gives 36,000,000 ms, which is below 86,400,000 ms, so the check is skipped.
        // With nothing stored, lastCheck is 0, the gap is huge, and the check runs. If the clock
        // is set back before the stored time, the gap is negative, so checks are skipped until the
        // clock passes it again.
        return (now - lastCheck) < intervalMillis
    }
    
    /**
     * Update the last check time
     */
    private fun updateLastCheckTime() {
        prefs.edit()
            .putLong(KEY_LAST_UPDATE_CHECK, System.currentTimeMillis())
            .apply()
    }
    
    /**
     * Get last update check time
     */
    fun getLastUpdateCheckTime(): Long {
        return prefs.getLong(KEY_LAST_UPDATE_CHECK, 0L)
    }
    
    /**
     * Check if update downloads are possible
     */
    fun canInstallApk(): Boolean {
        return updateManager.canInstallApk()
    }
    
    /**
     * Get permission status message for update downloads
     */
    fun getPermissionStatusMessage(): String {
        return updateManager.getPermissionStatusMessage()
    }
    
    /**
     * Clean up downloaded files
     */
    fun cleanupDownloadedFiles() {
        updateManager.cleanupDownloadedFiles()
    }
}
