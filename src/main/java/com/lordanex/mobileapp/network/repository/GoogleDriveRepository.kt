/*
 * Moves media files and database backups to and from Google Drive through a DriveServiceHelper
 * built from the application context. updateMediaOnCloudSync reads each media entity's
 * actionRequired value. For an add it uploads the local file and records the Drive file id on the
 * entity; for a delete it removes the file from Drive. Upload outcomes are reported for each
 * entity through a callback. The backup upload writes the file size into the metadata before
 * sending it. Listing, download and bulk deletion pass straight through to the helper.
 */
package com.lordanex.mobileapp.network.repository

import android.app.Application

import com.google.api.services.drive.model.File
import com.google.api.services.drive.model.FileList
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.EntityMedia
import com.lordanex.mobileapp.enums.MediaActionTypeEnum
import com.lordanex.mobileapp.google_utils.DriveServiceHelper
import com.lordanex.mobileapp.interfaces.GenericCallbackListener
import com.lordanex.mobileapp.model.BackupMetadata
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.EntityMediaHelper
import com.lordanex.mobileapp.utils.MyLogger

import java.io.IOException

import javax.inject.Inject

class GoogleDriveRepository @Inject constructor(val context: Application, val entityMediaHelper: EntityMediaHelper) {
    private val driveServiceHelper = DriveServiceHelper(context)


    /**
     * The Drive id is copied into entityMedia.cloudStorageId only on STATE_SUCCESS with non-null
     * data. The entity is changed in memory only, and the helper's response is returned unchanged
     * whatever its state.
     */
    private fun uploadImageSync(entityMedia: EntityMedia): NetworkResponse<File> {
        val mediaFile = java.io.File(entityMedia.localUrl)
        val uploadImageResult = driveServiceHelper.uploadImageFileSync(mediaFile)

        if (uploadImageResult.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
            val uploadedFile = uploadImageResult.data
            if (uploadedFile != null) {
                entityMedia.cloudStorageId = uploadedFile.id
            }
        }
        return uploadImageResult
    }

    /**
     * Returns false without calling Drive when EntityMediaHelper gives no Drive file id for the
     * entity; otherwise it returns the helper's result.
     */
    private fun removeFileFromCloudSync(entityMedia: EntityMedia): Boolean {
        val fileDriveFileId = entityMediaHelper.getFileDriveFileId(entityMedia)
        return if (fileDriveFileId != null)
            driveServiceHelper.removeFileFromDrive(fileDriveFileId)
        else false
    }

    @Throws(IOException::class)
    private fun uploadBackupFileSync(dbFile: java.io.File, backupMetadata: BackupMetadata): File? {
        return driveServiceHelper.uploadDbBackupFileSync(dbFile, backupMetadata)
     }

    @Throws(IOException::class)
    fun getAllBackupFilesSync(): FileList? {
        return driveServiceHelper.getAllBackupFilesSync()
    }

    suspend fun getAllBackupFiles(): FileList? {
        return driveServiceHelper.getAllBackupFiles()
    }

    suspend fun downloadFile( targetDb: java.io.File, targetFileId: String): Boolean {
        return driveServiceHelper.downloadFile(targetDb, targetFileId)
    }

    fun updateMediaOnCloudSync(mediaToUpdate: List<EntityMedia>, genericCallbackListener: GenericCallbackListener<NetworkResponse<EntityMedia>>) {
        // Entities whose actionRequired matches neither ACTION_ADD nor ACTION_DELETE are skipped
        // without any callback.
        mediaToUpdate.forEach { entityMedia ->
            if (entityMedia.actionRequired.equals(MediaActionTypeEnum.ACTION_ADD.action)) {
                val uploadFileToServerAndUpdateInLocalDbSync =
                    uploadFileToServerAndUpdateInLocalDbSync(entityMedia)
                when {
                    uploadFileToServerAndUpdateInLocalDbSync.state == NetworkResponse.StateEnum.STATE_SUCCESS -> {
                        genericCallbackListener.onResponse(
                            NetworkResponse.build(entityMedia)
                        )
                    }

                    uploadFileToServerAndUpdateInLocalDbSync.state == NetworkResponse.StateEnum.IN_SUFFICIENT_PERMISSION -> {
                        genericCallbackListener.onResponse(
                            NetworkResponse.buildPermissionInSufficient()
                        )
                        // forEach is inline, so this return leaves updateMediaOnCloudSync itself.
                        // Once a permission error is reported, the remaining entities are neither
                        // uploaded nor deleted.
                        return
                    }
                    else -> {
                        // Falls back to the localized generic error string when the failed
                        // response carries no message of its own.
                        val errorMsg = uploadFileToServerAndUpdateInLocalDbSync.message
                            ?: context.getString(
                                R.string.some_error_occor
                            )
                        genericCallbackListener.onResponse(
                            NetworkResponse.buildErrorMsgLocal(
                                errorMsg
                            )
                        )

                    }
                }

            } else if (entityMedia.actionRequired.equals(MediaActionTypeEnum.ACTION_DELETE.action)) {
                // Deletions report nothing through the callback, whether or not the removal
                // succeeds.
                removeFileFromCloudSync(entityMedia)

            }
        }


    }

    @Throws(IOException::class)
    fun uploadBackupFileSync(
        exportedDbPath: String?,
        backupMetaData: BackupMetadata
    ): File? {
        val exportedDbFile = java.io.File(exportedDbPath)
        // A missing export returns null without contacting Drive. Otherwise backupSize is first
        // set to the file's length in bytes, so the metadata sent with the upload carries the
        // size.
        if (exportedDbFile.exists()) {
            backupMetaData.backupSize = exportedDbFile.length()
            return uploadBackupFileSync(exportedDbFile, backupMetaData)
        }
        return null
    }

    private fun uploadFileToServerAndUpdateInLocalDbSync(entityMedia: EntityMedia): NetworkResponse<File> {
        // A null localUrl short-circuits to a file-not-found error response, so uploadImageSync
        // never builds a File from null.
        return if (entityMedia.localUrl == null) {
            MyLogger.d("file to upload is null")
            val errorMsg = context.getString(R.string.file_not_found)
            NetworkResponse.buildErrorMsgLocal(
                errorMsg
            )
        } else {
            MyLogger.d("Uploading file ${entityMedia.localUrl}")
            uploadImageSync(entityMedia)
        }


    }

    fun deleteFileSync(file: File?) {
        // Does nothing when the file or its id is null.
        file?.id?.let {
            driveServiceHelper.removeFileFromDrive(it)
        }
    }

    suspend fun deleteAllBackupAndImageFilesSync(): Boolean {
        return driveServiceHelper.removeAllFilesSync()
    }
 }
