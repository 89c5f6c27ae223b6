/*
 * Carries the state of one backup run: the previously uploaded metadata, the file paths in use,
 * the export path, the storage reference and the list of jobs to run. isAlreadyOnServer checks a
 * file name for an exact match among that metadata's media entries.
 */
package com.lordanex.mobileapp.model

import android.text.TextUtils
import com.google.firebase.storage.StorageReference

class BackupInfoModel {
    var backupMetadata: BackupMetadaList? = null
    var allFilePathsBeingUsed: ArrayList<String>? = null
    var newBackupRecordsInfo: String? = null
    var currentExportedFilePath: String? = null
    var userFireStoreStorageRef: StorageReference? = null
    val backupJobs: ArrayList<BackupJob> = ArrayList()

    fun isAlreadyOnServer(fileName: String): Boolean {
        // An empty name, missing metadata or a null media list all give false.
        if (TextUtils.isEmpty(fileName)) return false
        val mediaUrls = backupMetadata?.mediaUrls
        if (mediaUrls != null) {
            var mediaUrl: MediaUrl
            val iterator = mediaUrls.iterator()

            while (iterator.hasNext()) {
                mediaUrl = iterator.next()
                if (mediaUrl.fileName == fileName) {
                    return true
                }
            }
        }

        return false
    }
}
