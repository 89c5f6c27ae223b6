/*
 * Runs a one-off background job that copies the open database to a file and uploads it for the
 * signed-in user. The companion schedules the job only after enough hours have passed, passes the
 * user's id as input and requires a network connection. doWork reads the backup metadata and skips
 * near-empty databases. It then exports through DbImportExportUtils and hands the file to the
 * Firestore repository.
 */
package com.lordanex.mobileapp.database

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.lordanex.mobileapp.model.BackupMetadata
import com.lordanex.mobileapp.network.repository.FireStoreRepository
import com.lordanex.mobileapp.repository.GeneralRepository
import com.lordanex.mobileapp.utils.MyLogger
import com.lordanex.mobileapp.utils.NumberParser
import com.lordanex.mobileapp.utils.RemoteConfigHelper
import com.lordanex.mobileapp.utils.UserPreferenceHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import java.util.concurrent.TimeUnit

class DatabaseBackupWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted params: WorkerParameters,
    private val databaseManager: DatabaseManager,
    private val fireStoreRepository: FireStoreRepository,
    private val generalRepository: GeneralRepository
) :
    CoroutineWorker(context, params) {

    companion object {
        private const val USER_ID = "user_id"
        private const val TAG_BACKUP_DB_WORKER = "backupDbWorker"

        fun scheduleOnlyDatabaseBackupWorker(context: Context) {
            val helper = UserPreferenceHelper(context)
            // Returns early while fewer hours have passed than the remote config interval. The
            // timestamp reset at the end keeps this gate shut for another full interval.
            if (helper.lastDefaultDbBackupPassedHours
                < RemoteConfigHelper.getDefaultBackupIntervalHours()
            )
                return;

            val data = Data.Builder()
                .putString(USER_ID, helper.userFromPreference?.firebaseId)
                .build()

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val backupWorkRequest: OneTimeWorkRequest =
                OneTimeWorkRequest.Builder(DatabaseBackupWorker::class.java)
                    .setConstraints(constraints)
                    .setInputData(data)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                    .build()

            // With KEEP, an already queued or running backup stays in place and this request is
            // dropped, so repeated calls cannot stack uploads.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    TAG_BACKUP_DB_WORKER,
                    ExistingWorkPolicy.KEEP,
                    backupWorkRequest
                )

            // Recorded right after enqueueing rather than when the upload finishes, so the
            // interval counts from scheduling.
            UserPreferenceHelper(context).updateLastDefaultDbBackupPassedHours()
        }
    }

    override suspend fun doWork(): Result {
        val backupMetadata = generalRepository.getBackupMetadataInfoSync()
        if (!isBackupHasSomeData(backupMetadata))
            return Result.failure()

        // A missing user id ends the job as a failure, because the upload is keyed by it.
        val uid = inputData.getString(USER_ID) ?: return Result.failure()
        val path = DbImportExportUtils.exportDatabaseWithoutClosing(databaseManager, context)
            ?: return Result.failure()
        backupMetadata.backupSize = File(path).length()
        fireStoreRepository.uploadDatabase(File(path), uid, null)
        MyLogger.d("End backup....")
        return Result.success()
    }

    /**
     * True when there is more than one customer, or at least one product or transaction. For
     * example, 1 customer, 0 products and 0 transactions gives false, and doWork fails.
     */
    private fun isBackupHasSomeData(backupMetaData: BackupMetadata): Boolean {
        return (NumberParser.toInt(backupMetaData.totalCustomers) > 1
                || NumberParser.toInt(backupMetaData.totalProducts) > 0
                || NumberParser.toInt(backupMetaData.totalTransactions) > 0)
    }


}
