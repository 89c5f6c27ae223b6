/*
 * Wraps the update checker, downloader and installer behind one API that reports results through
 * callbacks. checkForUpdates turns the checker's result into one of three callbacks. startDownload
 * starts a download and passes on each status the downloader emits. The install methods only
 * install once the installer's permission check passes. Download relaying and file cleanup are
 * launched in a coroutine scope on the main dispatcher, and that scope is owned by this object.
 */
package com.lordanex.mobileapp.update

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.lordanex.mobileapp.update.model.UpdateInfo
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Main manager for handling app updates
 * This is the central orchestrator for the update functionality
 */
class UpdateManager(
    private val context: Context,
    baseUrl: String
) {
    private val updateChecker = UpdateChecker(context, baseUrl)
    private val updateDownloader = UpdateDownloader(context)
    private val updateInstaller = UpdateInstaller(context)
    /**
     * Coroutines launched here run on the main thread unless told otherwise, so the status
     * collection in startDownload resumes there; cleanup switches to IO explicitly.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    companion object {
        private const val TAG = "UpdateManager"
    }

    /**
     * Checks for available updates
     */
    suspend fun checkForUpdates(
        onUpdateAvailable: (UpdateInfo) -> Unit,
        onNoUpdate: () -> Unit,
        onError: (String) -> Unit
    ) {
        // Both error variants reach the same onError callback and differ only by their prefix. For
        // example, a network message "timeout" becomes "Network error: timeout".
        when (val result = updateChecker.checkForUpdate()) {
            is UpdateChecker.UpdateResult.UpdateAvailable -> onUpdateAvailable(result.updateInfo)
            is UpdateChecker.UpdateResult.NoUpdateAvailable -> onNoUpdate()
            is UpdateChecker.UpdateResult.NetworkError -> onError("Network error: ${result.message}")
            is UpdateChecker.UpdateResult.Error -> onError("Error: ${result.message}")
        }
    }

    /**
     * Starts the download process with progress callbacks
     */
    fun startDownload(
        updateInfo: UpdateInfo,
        onProgress: (Int) -> Unit,
        onSuccess: (Uri) -> Unit,
        onError: (String) -> Unit
    ) {
        // For example, version name "2.1" yields "app_update_2.1.apk". UpdateDialog rebuilds this
        // same name when it installs after a permission grant.
        val fileName = "app_update_${updateInfo.versionName}.apk"
        
        coroutineScope.launch {
            try {
                val downloadId = updateDownloader.downloadApk(
                    updateInfo.downloadUrl,
                    fileName
                )

                // Collection goes on until the flow ends. Pending and Paused are only logged, so
                // callers only ever see progress, success and failure.
                updateDownloader.getDownloadStatus(downloadId).collect { status ->
                    when (status) {
                        is UpdateDownloader.DownloadStatus.Progress -> {
                            onProgress(status.percentage)
                        }
                        is UpdateDownloader.DownloadStatus.Success -> {
                            onSuccess(status.uri)
                        }
                        is UpdateDownloader.DownloadStatus.Failed -> {
                            onError(status.error)
                        }
                        is UpdateDownloader.DownloadStatus.Pending -> {
                            // Download is starting
                            Log.d(TAG, "Download pending")
                        }
                        is UpdateDownloader.DownloadStatus.Paused -> {
                            // Download is paused
                            Log.d(TAG, "Download paused")
                        }
                    }
                }
            } catch (e: Exception) {
                // An exception from starting the download or from collecting its status becomes
                // one onError message: "Download failed: " followed by the exception's message.
                onError("Download failed: ${e.message}")
            }
        }
    }

    /**
     * Installs an APK, or calls onPermissionRequired if installing isn't allowed
     */
    fun installApk(
        activity: androidx.fragment.app.FragmentActivity,
        apkUri: Uri,
        onPermissionRequired: () -> Unit
    ) {
        // Permission is checked on every call. When installing is allowed, any installer exception
        // is shown as a long toast and logged, so the caller gets no callback for it.
        if (updateInstaller.canInstallApk()) {
            try {
                updateInstaller.installApkFromUri(apkUri)
            } catch (e: Exception) {
                Log.e(TAG, "Error installing APK", e)
                Toast.makeText(
                    activity,
                    "Could not start installation: ${e.message}",
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            onPermissionRequired()
        }
    }

    /**
     * Requests install permission
     */
    fun requestInstallPermission(
        activity: androidx.fragment.app.FragmentActivity,
        onPermissionGranted: () -> Unit
    ) {
        // When onPermissionGranted is called is decided entirely by UpdateInstaller.
        updateInstaller.requestInstallPermission(activity, onPermissionGranted)
    }

    /**
     * Checks if APK installation is allowed
     */
    fun canInstallApk(): Boolean = updateInstaller.canInstallApk()

    /**
     * Gets the permission status message
     */
    fun getPermissionStatusMessage(): String = updateInstaller.getPermissionStatusMessage()

    /**
     * Cancels an ongoing download
     */
    fun cancelDownload(downloadId: Long): Boolean {
        // Needs the id the downloader assigned to the download, and returns whatever the
        // downloader reports for the cancel.
        return updateDownloader.cancelDownload(downloadId)
    }

    /**
     * Cleans up downloaded files
     */
    fun cleanupDownloadedFiles() {
        // Launched on the IO dispatcher, so this call returns at once and any failure is only
        // logged.
        coroutineScope.launch(Dispatchers.IO) {
            try {
                // Delete the APK files in the app_updates directory
                val updateDir = File(context.getExternalFilesDir(null), "app_updates")
                if (updateDir.exists()) {
                    // listFiles returns null when the path is not a readable directory, and the
                    // safe call turns that into a no-op. Only files with the apk extension are
                    // deleted, and the results of delete are ignored.
                    updateDir.listFiles()?.forEach { file ->
                        if (file.extension == "apk") {
                            file.delete()
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error cleaning up downloaded files", e)
            }
        }
    }
}
