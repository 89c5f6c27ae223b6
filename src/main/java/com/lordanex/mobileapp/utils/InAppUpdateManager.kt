/*
 * Drives Play in-app updates from one shared instance created by getInstance. checkForUpdate asks
 * the AppUpdateManager for update info asynchronously. When an update is available, it registers
 * the install listener before starting the immediate or flexible flow. The listener logs each
 * install status and, once a download finishes, shows a message and calls completeUpdate to
 * install it. The listener stays registered until unregisterInstallStateListener is called.
 */
package com.lordanex.mobileapp.utils

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.lordanex.mobileapp.R

/**
 * The private constructor means instances come only from getInstance, which keeps the first
 * context passed in the static instance.
 */
class InAppUpdateManager private constructor(var context: Context) {
    var appUpdateManager: AppUpdateManager? = null

    /**
     * Statuses other than the six listed reach the else branch and are ignored.
     */
    private val installStateUpdatedListener = InstallStateUpdatedListener { state ->
        when {
            state.installStatus() == InstallStatus.DOWNLOADING -> {
                MyLogger.d("Downloading...")
            }
            state.installStatus() == InstallStatus.DOWNLOADED -> {
                MyLogger.d("Download completed.")
                showToastOfDownLoadCompleted(this.context)
            }
            state.installStatus() == InstallStatus.INSTALLING -> {
                MyLogger.d("Installing....")
            }
            state.installStatus() == InstallStatus.INSTALLED -> {
                MyLogger.d("Installed....")
            }
            state.installStatus() == InstallStatus.FAILED -> {
                MyLogger.d("Failed....")
            }
            state.installStatus() == InstallStatus.CANCELED -> {
                MyLogger.d("Canceled....")
            }
            else -> return@InstallStateUpdatedListener
        }
    }

    init {
        appUpdateManager = AppUpdateManagerFactory.create(context)
    }

    // High priority updates use the immediate flow, all others the flexible flow
    fun checkForUpdate(activity: Activity?, priority: Long) {
        // Runs only on success; a failed lookup gets no callback here, and nothing happens when no
        // update is available.
        appUpdateManager!!.appUpdateInfo.addOnSuccessListener {
            if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                registerInstallStateListener()
                try {
                    // Example: priority 5 selects IMMEDIATE with request code 731; priority 3
                    // selects FLEXIBLE with request code 732.
                    if (priority == UPDATE_PRIORITY_HIGH.toLong()) {
                        appUpdateManager!!.startUpdateFlowForResult(
                            it,
                            AppUpdateType.IMMEDIATE,
                            activity!!,
                            IN_APP_UPDATE_IMMEDIATE_REQUEST_CODE
                        )
                    } else {
                        appUpdateManager!!.startUpdateFlowForResult(
                            it,
                            AppUpdateType.FLEXIBLE,
                            activity!!,
                            IN_APP_UPDATE_FLEXIBLE_REQUEST_CODE
                        )
                    }
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Called from checkForUpdate each time an update is found, before the flow starts, so the
     * listener is in place before any download begins.
     */
    fun registerInstallStateListener() {
        appUpdateManager?.registerListener(installStateUpdatedListener)
    }

    fun unregisterInstallStateListener() {
        appUpdateManager?.unregisterListener(installStateUpdatedListener)
    }

    /**
     * Besides the message, this calls completeUpdate, which starts installing the downloaded
     * update.
     */
    fun showToastOfDownLoadCompleted(context: Context) {
        CommonMethods.showMessage(context, context.getString(R.string.download_completed_installing_app))
        appUpdateManager!!.completeUpdate()
    }

    companion object {
        var UPDATE_PRIORITY_HIGH = 5
        var IN_APP_UPDATE_IMMEDIATE_REQUEST_CODE = 731
        var IN_APP_UPDATE_FLEXIBLE_REQUEST_CODE = 732
        private var inAppUpdateManager: InAppUpdateManager? = null
        /**
         * Later calls return the first instance and ignore the context passed to them.
         */
        fun getInstance(context: Context): InAppUpdateManager {
            if (inAppUpdateManager == null) {
                inAppUpdateManager = InAppUpdateManager(context)
            }
            return inAppUpdateManager!!
        }

    }
}
