package com.lordanex.mobileapp.worker.work_managers

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.lordanex.mobileapp.worker.workers.BackupToGoogleDriveWorker

/**
 * Every worker is started here, as unique one-time work that waits for a network connection.
 */
object WorkerManager {

    /**
     * A newer request for the same worker replaces one that has not finished, so the latest
     * settings are sent.
     */
    fun startWorker(context: Context, workerClass: Class<out ListenableWorker>) {
        enqueue(context, workerClass, ExistingWorkPolicy.REPLACE)
    }

    /**
     * A backup already queued or running is kept; a new one is not started next to it.
     */
    fun startGoogleDriveBackupWorker(context: Context) {
        enqueue(context, BackupToGoogleDriveWorker::class.java, ExistingWorkPolicy.KEEP)
    }

    private fun enqueue(context: Context, workerClass: Class<out ListenableWorker>, policy: ExistingWorkPolicy) {
        val request = OneTimeWorkRequest.Builder(workerClass)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(workerClass.name, policy, request)
    }
}
