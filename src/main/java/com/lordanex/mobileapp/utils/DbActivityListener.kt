/*
 * Reacts to a database change by flagging the dashboard for reload and scheduling the Google Drive
 * backup worker; a null context does nothing.
 */
package com.lordanex.mobileapp.utils

import android.content.Context

import com.lordanex.mobileapp.worker.work_managers.WorkerManager

object DbActivityListener {

    fun newDbActivity(context: Context?, activityType: Int) {
        if (context == null) return
        val userPreferenceHelper = UserPreferenceHelper(context)
        userPreferenceHelper.reloadDashboard(true)
        userPreferenceHelper.getActiveBusinessSlug()
        MyLogger.d("New db activity found. Scheduling sync request.")
        WorkerManager.startGoogleDriveBackupWorker(context)
    }
}
