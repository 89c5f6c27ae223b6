/*
 * Starts BackupServiceRevisionOne as a service from a worker.
 */
package com.lordanex.mobileapp.worker.workers

import android.content.Context
import android.content.Intent

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.lordanex.mobileapp.service.BackupServiceRevisionOne
import com.lordanex.mobileapp.utils.MyLogger

@Deprecated("")
class DbBackupWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    override fun doWork(): Result {
        MyLogger.d("starting backup service from worker")
       val intent = Intent(applicationContext, BackupServiceRevisionOne::class.java)
        // Success is returned right after the start request, so the service's own outcome never
        // affects this work's result.
        applicationContext.startService(intent)
        // Indicate whether the work finished successfully with the Result
        return Result.success()
    }
}
