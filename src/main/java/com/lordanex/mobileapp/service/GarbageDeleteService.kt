/*
 * Removes a list of named files from the signed-in user's Firebase Storage backup folder, then
 * drops the matching entries from that user's backup metadata. onHandleIntent reads the names,
 * stops early on an empty list or when no user is stored, and builds storageRef. startDeleting
 * then walks the list through deleteCounter, one asynchronous delete at a time, and calls
 * updateMetadata once it passes the end. fileNamesToDelete, deleteCounter and storageRef are
 * shared by these steps, so onHandleIntent must set all three before startDeleting runs.
 */
package com.lordanex.mobileapp.service

import android.app.IntentService
import android.content.Intent
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.google.gson.Gson
import com.lordanex.mobileapp.fcm_db.DbManager
import com.lordanex.mobileapp.fcm_db.FirebaseInstanceProvider
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.interfaces.MediaMetadataReceiveListener
import com.lordanex.mobileapp.model.BackupDbMataData
import com.lordanex.mobileapp.model.BackupMetadaList
import com.lordanex.mobileapp.model.MediaUrl
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.utils.MyLogger
import com.lordanex.mobileapp.utils.UserPreferenceHelper

/**
 * Intent extra key under which callers pass the ArrayList<String> of file names to remove.
 */
const val FILE_NAMES_TO_DELETE = "fileNamesToDelete"

class GarbageDeleteService : IntentService("garbageDeleter") {

    private lateinit var fileNamesToDelete: ArrayList<String>

    private var loggedInUser: User? = null
    private lateinit var storageRef: StorageReference
    var deleteCounter = 0

    override fun onHandleIntent(intent: Intent?) {
        // A null intent or a missing extra makes the !! throw, so callers must always supply this
        // list.
        fileNamesToDelete = intent?.getStringArrayListExtra(FILE_NAMES_TO_DELETE)!!
        // Reset for each intent, because one service instance can handle several intents in turn.
        deleteCounter = 0
        MyLogger.d(fileNamesToDelete)
        if (fileNamesToDelete.isEmpty()) {
            stopSelf()
            return
        }
        loggedInUser = UserPreferenceHelper(baseContext).userFromPreference
        if (loggedInUser == null) {
            stopSelf()
            return
        }
        // File names in the list are resolved as children of this per-user backup folder.
        storageRef = FirebaseStorage.getInstance().reference
            .child(FirebaseInstanceProvider.getDbBackupPath(loggedInUser?.firebaseId.toString()))

        startDeleting()
    }

    // Deletes the files one after another, then updates the backup metadata.
    private fun startDeleting() {
        // Each delete callback increments the counter and re-enters here, so the deletes run in
        // order, one at a time; a failure advances the counter just like a success. With three
        // names, indices 0, 1 and 2 are deleted, then the counter reaches 3, equals the size, and
        // the metadata update runs.
        if (deleteCounter < fileNamesToDelete.size) {
            deleteFileFromStorage(fileNamesToDelete[deleteCounter], object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    deleteCounter++
                    startDeleting()
                }
            })
        } else {
            updateMetadata()
        }
    }

    private fun updateMetadata() {
        DbManager.getUserDbMetadata(this, object : MediaMetadataReceiveListener {
            override fun onMetadataReceived(metadata: BackupMetadaList?) {
                MyLogger.d("on old metadata received ${Gson().toJson(metadata)}")
                // Matches are gathered into separate lists first and removed afterwards, so
                // neither metadata list is modified while it is being iterated.
                val mediaUrlsToBeDeleted = ArrayList<MediaUrl>()
                val dbBackupsToBeDeleted = ArrayList<BackupDbMataData>()
                metadata?.mediaUrls?.forEach { mediaUrl ->
                    if (fileNamesToDelete.contains(mediaUrl.fileName))
                        mediaUrlsToBeDeleted.add(mediaUrl)
                }
                metadata?.dbBackups?.forEach { backupDbMataData ->
                    if (fileNamesToDelete.contains(backupDbMataData.dbFileName))
                        dbBackupsToBeDeleted.add(backupDbMataData)
                }
                metadata?.dbBackups?.removeAll(dbBackupsToBeDeleted)
                metadata?.mediaUrls?.removeAll(mediaUrlsToBeDeleted)
                // The pruned metadata is written out and uploaded; the result is only logged and
                // is not retried.
                DbManager.addFirebaseUserBackupMetadata(BackupMetadaList.writeToFile(this@GarbageDeleteService, metadata), object : GeneralCallbackListener {
                    override fun onOperationResponse(successListener: Boolean) {
                        if (successListener)
                            MyLogger.d("metadata updated successfully...")
                        else
                            MyLogger.d("metadata update failed...")
                    }
                })
            }
        })
    }

    private fun deleteFileFromStorage(
        fileNameToDelete: String,
        generalCallbackListener: GeneralCallbackListener
    ) {
        // Reports true or false through the callback, which startDeleting uses to move on to the
        // next name.
        storageRef.child(fileNameToDelete).delete().addOnSuccessListener {
            MyLogger.d("image: $fileNameToDelete deleted successfully...")
            generalCallbackListener.onOperationResponse(true)
        }.addOnFailureListener {
            MyLogger.d("image: $fileNameToDelete deleted failed...")
            generalCallbackListener.onOperationResponse(false)
        }
    }
}
