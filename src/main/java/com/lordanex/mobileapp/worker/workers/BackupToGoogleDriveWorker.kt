/*
 * Runs a Google Drive backup as a coroutine worker. It first checks the backup metadata for enough
 * data, then uploads pending media, then exports the local database and uploads it with the
 * metadata. After that it prunes older backups on the drive. Each stage reports through broadcasts
 * sent by BackupAndRestoreBroadCastReceiver, and the last backup time is stored only on the
 * success path.
 */
package com.lordanex.mobileapp.worker.workers

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.lordanex.mobileapp.database.DatabaseManager
import com.lordanex.mobileapp.database.DbImportExportUtils
import com.lordanex.mobileapp.database.entities.EntityMedia
import com.lordanex.mobileapp.interfaces.GenericCallbackListener
import com.lordanex.mobileapp.model.BackupMetadata
import com.lordanex.mobileapp.network.repository.GoogleDriveRepository
import com.lordanex.mobileapp.receiver.BackupAndRestoreBroadCastReceiver
import com.lordanex.mobileapp.repository.EntityMediaRepository
import com.lordanex.mobileapp.repository.GeneralRepository
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.MyLogger
import com.lordanex.mobileapp.utils.NumberParser
import com.lordanex.mobileapp.utils.UserPreferenceHelper

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.io.File

import kotlinx.coroutines.runBlocking

class BackupToGoogleDriveWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted params: WorkerParameters,
    private val mediaRepository: EntityMediaRepository,
    private val cloudFilesRepository: GoogleDriveRepository,
    private val generalRepository: GeneralRepository,
    private val databaseManager: DatabaseManager
) : CoroutineWorker(context, params) {

    companion object {
        /**
         * Listing indices below this count are kept and the rest are deleted.
         */
        private const val DB_FILES_TO_KEEP = 10 // number of backup files kept on the drive
    }

    override suspend fun doWork(): Result {

        // check if any data added
        val backupMetaData = generalRepository.getBackupMetadataInfoSync()
        // If the data check fails, the worker sends the no-data broadcast and stops before any
        // upload or export.
        if (!isBackupHasSomeData(backupMetaData)) {
            sendNoDataToBackupBroadcast(context)
            return Result.failure()
        } else {
            sendProgressUpdateBroadcast(context, 0)
        }

        // upload pending media files
        val mediaToUpdate = mediaRepository.getAllMediaToSync()
        if (!mediaToUpdate.isNullOrEmpty()) {
            MyLogger.d("Media files to upload count ${mediaToUpdate.size}")
            var completed = 0
            // Each callback counts one finished media item for progress and writes the returned
            // entity's URL back locally; runBlocking is needed because the callback is not a
            // suspend context.
            cloudFilesRepository.updateMediaOnCloudSync(mediaToUpdate, object :GenericCallbackListener<NetworkResponse<EntityMedia>>{
                override fun onResponse(result: NetworkResponse<EntityMedia>) {
                    // A permission-denied response returns before the counter increments, so
                    // progress stays below 100 when any item is refused.
                    if(result.state == NetworkResponse.StateEnum.IN_SUFFICIENT_PERMISSION){
                        MyLogger.d("insufficient permission for media upload.")
                        sendInSufficientPermissionBroadcast(context)
                        return
                    }
                    // Progress uses integer division: with 3 items it reports 33, 66, then 100.
                    completed++
                    sendProgressUpdateBroadcast(context, ((completed * 100) / mediaToUpdate.size))
                    result.data?.let {
                        runBlocking {
                            mediaRepository.updateUrlInEntity(it)
                        }
                    }
                }

            })
        } else {
            MyLogger.d("No media files to upload..")
        }

        // This fixed value is sent between the media stage and the database export.
        sendProgressUpdateBroadcast(context, 101)
        // If the export yields null, the worker fails without sending any further broadcast.
        val localDatabasePath =
            DbImportExportUtils.exportDatabaseWithoutClosing(databaseManager, context)
                ?: return Result.failure()


        // The size is set from the exported file before upload, so the metadata passed to the
        // upload carries it.
        backupMetaData.backupSize = File(localDatabasePath).length()
        try {
            cloudFilesRepository.uploadBackupFileSync(localDatabasePath, backupMetaData)
            MyLogger.d("End backup....")

            sendProgressUpdateBroadcast(context, 102)

            // After uploading new backup delete old backup
            val allFiles = cloudFilesRepository.getAllBackupFilesSync()
            // With 13 listed files, indices 10 to 12 are deleted, keeping the first ten in the
            // order the listing returns.
            if (!allFiles?.files.isNullOrEmpty() && allFiles!!.files.size > DB_FILES_TO_KEEP) {
                for (i in DB_FILES_TO_KEEP..(allFiles.files.size - 1)) {
                    cloudFilesRepository.deleteFileSync(allFiles.files[i])
                }
            }

        }catch (e:Exception){
            // Any exception from upload, listing or deletion is reported as a permission broadcast
            // and ends the work as a failure.
            MyLogger.d("End backup....")
            sendInSufficientPermissionBroadcast(context)
            return Result.failure()
        }

        // The completion broadcast, last backup time and success result follow only when the
        // upload did not throw.
        sendBackupCompletedBroadcast(context)
        UserPreferenceHelper(context).setLastBackupTime(System.currentTimeMillis())
        return Result.success()
    }


    private fun isBackupHasSomeData(backupMetaData: BackupMetadata): Boolean {
        // Customers must exceed one, while a single product or transaction is enough; for example
        // 1 customer, 0 products and 0 transactions gives false.
        return (NumberParser.toInt(backupMetaData.totalCustomers) > 1
                || NumberParser.toInt(backupMetaData.totalProducts) > 0
                || NumberParser.toInt(backupMetaData.totalTransactions) > 0)
    }

    private fun sendProgressUpdateBroadcast(context: Context, progress: Int) {
        BackupAndRestoreBroadCastReceiver.sendBackupProgressUpdateBroadcast(context, progress)
    }

    private fun sendBackupCompletedBroadcast(context: Context) {
        BackupAndRestoreBroadCastReceiver.sendBackupCompletedBroadcast(context)
    }

    private fun sendInSufficientPermissionBroadcast(context: Context) {
        BackupAndRestoreBroadCastReceiver.sendInSufficientPermissionBroadcast(context)
    }

    private fun sendNoDataToBackupBroadcast(context: Context) {
        BackupAndRestoreBroadCastReceiver.sendNoDataToBackupBroadcast(context)
    }


}
