/*
 * Runs one cloud backup per handled intent. It loads the user's stored backup metadata, gathers
 * the referenced file paths and a record summary from the local database, exports the database,
 * and then turns the differences into a list of upload and delete jobs. The jobs run one at a
 * time: each storage callback advances uploadingCounter and calls dispatchNewJob again. When the
 * list is exhausted, the metadata is rebuilt from the job results and uploaded. All steps after
 * login share backupInfoModel. The worker thread waits on backupDone until the metadata upload
 * reports back or the login check returns no user, and progress goes out as a local broadcast and
 * as the foreground notification.
 */
package com.lordanex.mobileapp.service

import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.storage.FirebaseStorage
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.DatabaseEntryPoint
import com.lordanex.mobileapp.database.DatabaseManager
import com.lordanex.mobileapp.database.DbImportExportUtils
import com.lordanex.mobileapp.enums.UserRoleEnum
import com.lordanex.mobileapp.extensions.getHomeScreenClass
import com.lordanex.mobileapp.fcm_db.DbManager
import com.lordanex.mobileapp.fcm_db.FirebaseInstanceProvider
import com.lordanex.mobileapp.interfaces.CallbackListenerFirebaseUser
import com.lordanex.mobileapp.interfaces.DbExportedCallbackListener
import com.lordanex.mobileapp.interfaces.FileUploadCompleteListener
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.interfaces.MediaMetadataReceiveListener
import com.lordanex.mobileapp.model.BackupDbMataData
import com.lordanex.mobileapp.model.BackupInfoModel
import com.lordanex.mobileapp.model.BackupJob
import com.lordanex.mobileapp.model.BackupJob.BackupFileTypeEnum.BACKUP_FILE_TYPE_DATABASE
import com.lordanex.mobileapp.model.BackupJob.BackupFileTypeEnum.BACKUP_FILE_TYPE_IMAGE
import com.lordanex.mobileapp.model.BackupJob.BackupJobStatusEnum.BACKUP_JOB_STATUS_FAILED
import com.lordanex.mobileapp.model.BackupJob.BackupJobStatusEnum.BACKUP_JOB_STATUS_SUCCESS
import com.lordanex.mobileapp.model.BackupJob.BackupJobTypeEnum.JOB_TYPE_ADD_NEW
import com.lordanex.mobileapp.model.BackupJob.BackupJobTypeEnum.JOB_TYPE_DELETE_EXISTING
import com.lordanex.mobileapp.model.BackupMetadaList
import com.lordanex.mobileapp.model.MediaUrl
import com.lordanex.mobileapp.model.Settings
import com.lordanex.mobileapp.network.FirebaseAuthHandler
import com.lordanex.mobileapp.network.repository.FireStoreDbManager
import com.lordanex.mobileapp.repository.GeneralRepository
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.getUserDataDirectory
import com.lordanex.mobileapp.utils.UserPreferenceHelper

import java.io.File
import java.util.concurrent.CountDownLatch

import kotlinx.coroutines.runBlocking

/**
 * Shared id for the foreground notification, so each progress update replaces the same
 * notification.
 */
const val NOTIFICATION_ID: Int = 123
/**
 * Number of database backups the pruning in createJobsList leaves on the cloud, counting the one
 * being uploaded in the same run.
 */
private const val DB_FILES_TO_KEEP = 10

@Deprecated("")
class BackupServiceRevisionOne : IntentService("Backup") {
    lateinit var databaseManager: DatabaseManager
    /**
     * Replaced with a fresh model at the start of each handled intent.
     */
    private var backupInfoModel: BackupInfoModel = BackupInfoModel()
    /**
     * Index of the next job in backupJobs; it also counts the finished jobs for the progress
     * percentage.
     */
    private var uploadingCounter = 0
    /**
     * Released when the backup chain ends. onHandleIntent blocks on it, and a fresh latch is made
     * per intent because a latch that has been counted down stays open.
     */
    private var backupDone = CountDownLatch(1)

    /**
     * Enters the foreground with a zero-progress notification as soon as the service is created,
     * before any intent is handled.
     */
    override fun onCreate() {
        super.onCreate()
        databaseManager = DatabaseEntryPoint.get(this)
        val notification = getNotification(0, createNotificationChannel())
        startForeground(NOTIFICATION_ID, notification)
    }

    override fun onHandleIntent(intent: Intent?) {
        val user = UserPreferenceHelper(baseContext).getUserFromPreference()
        // Without a stored user there is nothing to back up; returning here skips the latch wait,
        // so the intent finishes at once.
        user ?: run {
            stopForeground(true)
            return
        }
        backupInfoModel = BackupInfoModel()
        backupDone = CountDownLatch(1)
        // 101 falls in the above-100 band, which shows the in-progress text with an indeterminate
        // bar while the metadata and export are prepared.
        updateNotificationProgress(101)
        // Storage reference under the user's backup path; delete jobs resolve their file names as
        // children of it.
        backupInfoModel.userFireStoreStorageRef = FirebaseStorage
            .getInstance()
            .reference
            .child(FirebaseInstanceProvider.getDbBackupPath(user.firebaseId?.toString()))
        FirebaseAuthHandler.isUserLoggedIn(object : CallbackListenerFirebaseUser {
            override fun onAuthSuccess(firebase: FirebaseUser?) {
                // No signed-in Firebase user: the latch is released so onHandleIntent returns
                // without backing up.
                if (firebase == null) {
                    stopForeground(true)
                    backupDone.countDown()
                    return
                } else {
                    getPreviousMetadata(object : GeneralCallbackListener {
                        override fun onOperationResponse(successListener: Boolean) {
                            // runBlocking lets the suspend steps run from this plain callback,
                            // blocking its thread until the repository queries have finished and
                            // the export call has returned.
                            runBlocking {
                                calculateCurrentDbRecordsInfo()
                            }
                        }
                    })
                }
            }
        })
        // Keeps the service alive until the backup chain has ended.
        backupDone.await()
    }

    /**
     * Loads the stored backup metadata and substitutes an empty BackupMetadaList when none exists,
     * so an absent history is handled like a first backup. The listener is told true in both
     * cases.
     */
    private fun getPreviousMetadata(generalCallbackListener: GeneralCallbackListener) {
        DbManager.getUserDbMetadata(this, object : MediaMetadataReceiveListener {
            override fun onMetadataReceived(metadata: BackupMetadaList?) {
                if (metadata != null) {
                    backupInfoModel.backupMetadata = metadata
                    generalCallbackListener.onOperationResponse(true)
                } else {
                    backupInfoModel.backupMetadata = BackupMetadaList()
                    generalCallbackListener.onOperationResponse(true)
                }
            }
        })
    }

    /**
     * Stores the summary of records for this backup; sendMetadataToCloud later copies it into the
     * new database backup entry.
     */
    private suspend fun calculateCurrentDbRecordsInfo() {
        backupInfoModel.newBackupRecordsInfo =
            GeneralRepository(application, databaseManager).calculateNewBackupInfo()
        getAllFiledBeingUsed()
    }

    /**
     * Collects every file path the local database still references; createJobsList uses it to
     * choose which images to upload and which cloud copies to delete.
     */
    private suspend fun getAllFiledBeingUsed() {
        backupInfoModel.allFilePathsBeingUsed =
            GeneralRepository(application, databaseManager).getAllFiledBeingUsed()
        exportCurrentDatabase()
    }

    /**
     * When the export reports success, its file path is stored and job creation starts from the
     * callback.
     */
    private fun exportCurrentDatabase() {
        DbImportExportUtils.exportDatabase(
            databaseManager,
            this,
            object : DbExportedCallbackListener {
                override fun dbExportedSuccessfully(dbPath: String?) {
                    backupInfoModel.currentExportedFilePath = dbPath
                    createJobsList()
                }
            })
    }

    /**
     * Builds backupJobs in a fixed order (image uploads, image deletions, old database deletions,
     * then the current database upload) and starts dispatching from the first job.
     */
    private fun createJobsList() {
        val user = UserPreferenceHelper(this).getUserFromPreference()
        // The user's backup node; each upload destination is this string with the file name
        // appended directly.
        val userDbBackupNode = FirebaseInstanceProvider.getDbBackupPath("${user?.firebaseId}")

        val imagesDir = this.getUserDataDirectory()
        // Only the image upload jobs depend on the directory. If it is missing, the other jobs
        // and the dispatch still run.
        run {
            imagesDir?.takeIf { it.exists() }?.listFiles()?.let { listOfFiles ->
                if (listOfFiles.isNotEmpty()) {
                    //create upload jobs for the files being used that are not on server yet
                    for (tempFile in listOfFiles) {
                        // Any file whose path contains "temp" is never backed up.
                        if (tempFile.path.contains("temp"))
                            continue
                        //check if file already on server
                        if (backupInfoModel.isAlreadyOnServer(tempFile.name))
                            continue

                        // Only files the database still references are uploaded; a null path list
                        // queues no image uploads.
                        backupInfoModel.allFilePathsBeingUsed?.let {
                            if (it.contains(tempFile.path)) {
                                val job = BackupJob(JOB_TYPE_ADD_NEW)
                                job.inputPath = tempFile.path
                                job.destPath = userDbBackupNode + tempFile.name
                                job.fileType = BACKUP_FILE_TYPE_IMAGE
                                backupInfoModel.backupJobs.add(job)
                            }
                        }
                    }
                }
            }
            //create jobs to delete connected records if they are not present now in db
            if (backupInfoModel.allFilePathsBeingUsed.isNullOrEmpty() && backupInfoModel.backupMetadata?.mediaUrls?.isNotEmpty() == true) {
                for (mediaFile in backupInfoModel.backupMetadata?.mediaUrls.orEmpty()) {
                    //delete file
                    val job = BackupJob(JOB_TYPE_DELETE_EXISTING)
                    job.inputPath = mediaFile.fileName
                    job.destPath = mediaFile.cloudUrl
                    job.fileType = BACKUP_FILE_TYPE_IMAGE
                    backupInfoModel.backupJobs.add(job)
                }
            } else {
                // Otherwise, only the cloud images that existInFilesBeingUsed cannot match are
                // queued for deletion.
                if(backupInfoModel.backupMetadata?.mediaUrls?.isNotEmpty() == true){
                    for(mediaFile in backupInfoModel.backupMetadata?.mediaUrls.orEmpty()){
                        if(!existInFilesBeingUsed(mediaFile)){
                            val job = BackupJob(JOB_TYPE_DELETE_EXISTING)
                            job.inputPath = mediaFile.fileName
                            job.destPath = mediaFile.cloudUrl
                            job.fileType = BACKUP_FILE_TYPE_IMAGE
                            backupInfoModel.backupJobs.add(job)
                        }
                    }
                }
            }

            //delete old backup db records from cloud and keep last 10 versions so user can restore
            if (((backupInfoModel.backupMetadata?.dbBackups?.size ?: 0) > 0)) {
                // Deletes the lowest indices so that at most DB_FILES_TO_KEEP remain after the new
                // upload. With 12 backups, stableIndex is 2 and indices 0 to 2 are deleted,
                // leaving 9 plus the new one. With 7 backups it is -3, the range is empty and
                // nothing is deleted.
                val stableIndex = backupInfoModel.backupMetadata?.dbBackups?.size!! - DB_FILES_TO_KEEP
                for (i in 0..stableIndex) {
                    val job = BackupJob(JOB_TYPE_DELETE_EXISTING)
                    job.inputPath = backupInfoModel.backupMetadata?.dbBackups!![i].dbFileName
                    job.destPath = backupInfoModel.backupMetadata?.dbBackups!![i].dbFilePath
                    job.fileType = BACKUP_FILE_TYPE_DATABASE
                    backupInfoModel.backupJobs.add(job)
                }
            }

            //create a job to upload current db to cloud
            if (backupInfoModel.currentExportedFilePath?.isEmpty() == false) {
                val job = BackupJob(JOB_TYPE_ADD_NEW)
                job.inputPath = backupInfoModel.currentExportedFilePath
                job.destPath = userDbBackupNode + File(backupInfoModel.currentExportedFilePath!!).name
                job.fileType = BACKUP_FILE_TYPE_DATABASE
                backupInfoModel.backupJobs.add(job)
            }
            // Restarts the job index so that dispatchNewJob begins with the first job.
            uploadingCounter = 0
            dispatchNewJob()
        }
    }

    /**
     * Decides whether a cloud media entry is still needed. Names ending in .db always count as
     * used, and a null or empty entry in the path list makes every entry count as used. Otherwise
     * a match needs a path that ends in .jpg and ends with the file name; for example,
     * "/x/img1.jpg" matches "img1.jpg". Entries with any other extension never match, so they are
     * queued for deletion.
     */
    private fun existInFilesBeingUsed(mediaFile: MediaUrl): Boolean {
        if(mediaFile.fileName.endsWith(".db")){
            return true
        }
        backupInfoModel.allFilePathsBeingUsed?.let {
            for(path in it){
                if(path.isNullOrEmpty()){
                    return true
                }
                if(path.endsWith(".jpg")){
                    if(path.endsWith(mediaFile.fileName)){
                        return true
                    }
                }
            }
        }
        return false
    }


    /**
     * this function dispatches the next upload or delete job, one at a time,
     * and sends the metadata to cloud once all jobs are done
     */
    private fun dispatchNewJob() {
        // An empty job list goes straight to writing the metadata.
        if (backupInfoModel.backupJobs.size > 0) {
            if (uploadingCounter < backupInfoModel.backupJobs.size) {
                if (uploadingCounter > 0) {
                    // Percentage of finished jobs: with 3 of 8 done it is 3.0 / 8 * 100 = 37.5,
                    // truncated to 37.
                    val progress =
                        ((uploadingCounter * 1.0) / backupInfoModel.backupJobs.size * 100).toInt()
                    updateNotificationProgress(progress)
                } else {
                    updateNotificationProgress(0)
                }
                val job = backupInfoModel.backupJobs[uploadingCounter]
                // Each branch continues the chain only from its own callback, so jobs never
                // overlap.
                if (job.jobType === JOB_TYPE_ADD_NEW) {
                    val inputFile = File(job.inputPath)
                    FireStoreDbManager.uploadImage(inputFile, job.destPath ?: "",
                        object : FileUploadCompleteListener {
                            override fun onProgressUpdate(progress: Int) {}
                            override fun onFileUploadCompleted(
                                success: Boolean,
                                uploadedFilePath: String
                            ) {
                                // Only a successful upload with a non-empty returned path is
                                // marked successful and gets newCloudUrl. Any other outcome leaves
                                // the job status as it was, and sendMetadataToCloud then does not
                                // record the file.
                                if (success) {
                                    if (!TextUtils.isEmpty(uploadedFilePath)) {
                                        job.newCloudUrl = uploadedFilePath
                                        job.jobStatus =
                                            if (success) BACKUP_JOB_STATUS_SUCCESS else BACKUP_JOB_STATUS_FAILED
                                    }
                                }
                                // The index advances whatever the outcome, so a failed upload does
                                // not stop the remaining jobs.
                                uploadingCounter++
                                dispatchNewJob()
                            }
                        })
                } else if (job.jobType === JOB_TYPE_DELETE_EXISTING) {
                    job.getFileName().let {
                        // Deletes the job's file name as a child of the user's storage reference
                        // and records the outcome in jobStatus.
                        deleteFileFromStorage(it, object : GeneralCallbackListener {
                            override fun onOperationResponse(successListener: Boolean) {
                                job.jobStatus =
                                    if (successListener) BACKUP_JOB_STATUS_SUCCESS else BACKUP_JOB_STATUS_FAILED
                                uploadingCounter++
                                dispatchNewJob()
                            }
                        })
                    }
                }
            } else {
                sendMetadataToCloud()
            }
        } else {
            sendMetadataToCloud()
        }
    }

    /**
     * Rebuilds the metadata from the job results, writes it to a file, uploads it and then ends
     * the run. Successful uploads add image or database entries. Each delete job removes the last
     * metadata entry with the same file name, whatever the job's status.
     */
    private fun sendMetadataToCloud() {
        //add all successfull uploads to meta backup, delete successfull delete jobs from meta backup
        for (job in backupInfoModel.backupJobs) {
            if (job.jobType === JOB_TYPE_ADD_NEW && job.jobStatus === BACKUP_JOB_STATUS_SUCCESS) {
                if (job.fileType === BACKUP_FILE_TYPE_IMAGE) {
                    backupInfoModel.backupMetadata?.mediaUrls?.add(
                        MediaUrl(
                            job.getFileName(),
                            job.newCloudUrl ?: "",
                            job.getFileSize()
                        )
                    )
                } else {
                    //this is a new backupDbfile
                    val backUpDbData = BackupDbMataData()
                    // The new database entry carries the record summary gathered earlier and the
                    // cloud destination path; its size comes from the metadata's backupSize.
                    backUpDbData.backupContentDesc = backupInfoModel.newBackupRecordsInfo
                    backUpDbData.dbFilePath = job.destPath
                    backUpDbData.setBackSize(backupInfoModel.backupMetadata?.backupSize ?: 0L)
                    backupInfoModel.backupMetadata?.dbBackups?.add(backUpDbData)
                }
            } else if (job.jobType === JOB_TYPE_DELETE_EXISTING) {
                if (job.fileType === BACKUP_FILE_TYPE_IMAGE) {
                    var deleteFile: MediaUrl? = null
                    backupInfoModel.backupMetadata?.mediaUrls?.let {
                        for (file in it) {
                            // The loop keeps overwriting deleteFile, so the last entry with the
                            // matching name is the one removed.
                            if (file.fileName == job.getFileName())
                                deleteFile = file
                        }
                    }
                    deleteFile?.let {
                        backupInfoModel.backupMetadata?.mediaUrls?.remove(it)
                    }
                } else {
                    var deleteFile: BackupDbMataData? = null
                    backupInfoModel.backupMetadata?.dbBackups?.let {
                        for (file in it) {
                            if (file.dbFileName == job.getFileName())
                                deleteFile = file
                        }
                    }
                    deleteFile?.let {
                        backupInfoModel.backupMetadata?.dbBackups?.remove(it)
                    }
                }
            }
        }
        CommonMethods.removeDuplicateEntries(backupInfoModel.backupMetadata?.mediaUrls)
        // Returns to the indeterminate in-progress notification while the metadata file is
        // uploaded.
        updateNotificationProgress(101)
        val file = BackupMetadaList.writeToFile(this, backupInfoModel.backupMetadata)
        // The last backup time is saved before the metadata upload reports, so it is set even if
        // that upload fails.
        UserPreferenceHelper(this).setLastBackupTime(System.currentTimeMillis())
        DbManager.addFirebaseUserBackupMetadata(
            file,
            object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    if (successListener) {
                        // -1 selects the completed text with no progress bar before the foreground
                        // notification is removed.
                        updateNotificationProgress(-1)
                        stopForeground(true)
                        backupDone.countDown()
                    } else {
                        // On failure the run ends without writing the metadata again.
                        stopForeground(true)
                        backupDone.countDown()
                    }
                }
            })
    }

    /**
     * Reports true or false to the listener from the storage delete task's success or failure
     * callback.
     */
    private fun deleteFileFromStorage(
        fileNameToDelete: String,
        generalCallbackListener: GeneralCallbackListener
    ) {
        backupInfoModel.userFireStoreStorageRef?.let {
            it.child(fileNameToDelete).delete()?.addOnSuccessListener {
                generalCallbackListener.onOperationResponse(true)
            }?.addOnFailureListener {
                generalCallbackListener.onOperationResponse(false)
            }
        }
    }

    /**
     * Registers a channel whose id is the app name and returns that id. It runs before every
     * notification, and registering an existing id again keeps a single channel.
     */
    private fun createNotificationChannel(): String {
        val channelId = getString(R.string.app_name)
        val channelName = getString(R.string.backing_up_database)
        val notificationChannel = NotificationChannel(
            channelId, channelName, NotificationManager.IMPORTANCE_HIGH
        )
        notificationChannel.lightColor = Color.BLUE
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(notificationChannel)
        return channelId
    }

    private fun getNotification(progress: Int, channelId: String): Notification {
        val builder = NotificationCompat.Builder(this, channelId)
        // Tapping the notification opens the home screen resolved for the admin role.
        val resultIntent = Intent(
            this,
            Settings.getInstance(this.applicationContext).getHomeScreenClass(
                UserRoleEnum.USER_ROLE_ADMIN.value
            )
        )
        val resultPendingIntent = PendingIntent.getActivity(
            this,
            0,
            resultIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        // Progress encoding: 0 to 100 shows a determinate bar, above 100 shows the in-progress text
        // with an indeterminate bar, and a negative value shows the completed text with no bar.
        return if (progress in 0..100) {
            builder.setSmallIcon(R.mipmap.ic_launcher) // Status bar Icon
                .setContentTitle(
                    this.getString(R.string.app_name)
                )
                .setContentText(this.getString(R.string.backing_up_database))
                .setProgress(100, progress, false)
                .setPriority(
                    NotificationCompat.PRIORITY_HIGH
                ).setContentIntent(resultPendingIntent)
                .build()
        } else if (progress > 100) {
            // Values above 100, such as the 101 sent before and after the jobs, show an
            // indeterminate bar at low priority.
            builder.setSmallIcon(R.mipmap.ic_launcher) // Status bar Icon
                .setContentTitle(
                    this.getString(R.string.app_name)
                )
                .setContentText(
                    this.getString(R.string.backing_up_database)
                )
                .setProgress(100, progress, true)
                .setPriority(
                    NotificationCompat.PRIORITY_LOW
                ).setContentIntent(resultPendingIntent)
                .build()
        } else {
            // Negative values, such as the -1 sent at the end, show the completed text without a
            // bar.
            builder.setSmallIcon(R.mipmap.ic_launcher) // Status bar Icon
                .setContentTitle(
                    this.getString(R.string.app_name)
                )
                .setContentText(
                    getString(R.string.backup_completed)
                ) // Message
                .setPriority(
                    NotificationCompat.PRIORITY_LOW
                ).setContentIntent(resultPendingIntent)
                .build()
        }
    }

    //send broadcast info for backup process and update notification
    private fun updateNotificationProgress(progress: Int) {
        //new intent for data updating
        val intent = Intent()
        // The broadcast is limited to this app's package. The restore service sends the same
        // action with backupType "Restoring", so that extra separates the two.
        intent.setPackage(applicationContext.packageName)
        //send data back through intent
        intent.putExtra("progress", progress)
        intent.putExtra("backupType", "Creating")
        intent.action = "broadcast_database_update"
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent) //broadcast send
        // Rebuilds the notification for the same progress value and replaces the one shown under
        // NOTIFICATION_ID.
        val notification = getNotification(progress, createNotificationChannel())
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(NOTIFICATION_ID, notification)
    }
}
