/*
 * Restores a cloud backup for the signed-in user. It reads the stored backup metadata, queues
 * downloads for media files missing from the user data directory plus one chosen database backup,
 * downloads them one at a time and then imports the database. The chosen database is the one named
 * by the intent extra, or the last listed entry when no name is given. Each download callback
 * advances downloadCounter and calls startDownloading again, which also publishes progress as a
 * local broadcast and as the foreground notification. onHandleIntent waits on restoreCompleted,
 * which the final step releases after the import.
 */
package com.lordanex.mobileapp.service

import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.DatabaseEntryPoint
import com.lordanex.mobileapp.database.DatabaseManager
import com.lordanex.mobileapp.database.DbImportExportUtils
import com.lordanex.mobileapp.enums.UserRoleEnum
import com.lordanex.mobileapp.extensions.getHomeScreenClass
import com.lordanex.mobileapp.fcm_db.DbManager
import com.lordanex.mobileapp.fcm_db.FirebaseInstanceProvider
import com.lordanex.mobileapp.interfaces.FileUploadCompleteListener
import com.lordanex.mobileapp.interfaces.MediaMetadataReceiveListener
import com.lordanex.mobileapp.model.BackupMetadaList
import com.lordanex.mobileapp.model.MediaUrl
import com.lordanex.mobileapp.model.Settings
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.getUserDataDirectory
import com.lordanex.mobileapp.utils.MyLogger
import com.lordanex.mobileapp.utils.UserPreferenceHelper
import java.io.File
import java.util.concurrent.CountDownLatch

/**
 * Intent extra key holding the name of the database file to restore.
 */
const val DB_FILE_NAME_TO_RESTORE = "dbFileNameToRestore"
/**
 * Used as the foreground notification id, so each update replaces the same notification.
 */
const val NOTIFICATION_CHANNAL: Int = 2850

class CloudBackupRestoreService : IntentService(CloudBackupRestoreService::class.java.simpleName) {
    private lateinit var databaseManager: DatabaseManager
    /**
     * Files still to download, processed in order using downloadCounter as the index.
     */
    private lateinit var downloadJobs: ArrayList<MediaUrl>
    /**
     * Name of the database file to import; it comes from the intent and, if still empty when
     * downloads end, from the metadata's latest backup.
     */
    private var dbFileToRestore: String? = null
    private var downloadCounter = 0
    private var backupMetadata: BackupMetadaList? = null
    private lateinit var restoreCompleted: CountDownLatch

    override fun onCreate() {
        super.onCreate()
        val notification = getNotification(0, createNotificationChannel())  // 0 for initial progress
        // From API 33 the service enters the foreground with the data sync type; earlier versions
        // use the untyped call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            startForeground(NOTIFICATION_CHANNAL, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            startForeground(NOTIFICATION_CHANNAL, notification)
        }
    }

    private fun getNotification(progress: Int, channelID: String): Notification {
        val notificationBuilder = NotificationCompat.Builder(this, channelID)

        val notificationIntent = Intent(this, Settings.getInstance(applicationContext).getHomeScreenClass(UserRoleEnum.USER_ROLE_ADMIN.value))
        val pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent,
            PendingIntent.FLAG_IMMUTABLE)

        // Uses the same progress bands as the backup notification, but both above-100 and negative
        // values show the restore completed text; above 100 also adds an indeterminate bar.
        return if (progress in 0..100) {
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.restoring_database))
                .setProgress(100, progress, false)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .build()
        } else if (progress > 100) {
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.restore_completed))
                .setProgress(100, progress, true)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setContentIntent(pendingIntent)
                .build()
        } else {
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.restore_completed))
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setContentIntent(pendingIntent)
                .build()
        }
    }


    private fun updateNotificationProgress(progress: Int) {
        val intent = Intent()
        intent.setPackage(applicationContext.packageName)
        intent.putExtra("progress", progress)
        // "Restoring" separates this service's updates from the backup service, which sends the
        // same action.
        intent.putExtra("backupType", "Restoring")
        intent.action = "broadcast_database_update"
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

        val notification = getNotification(progress, createNotificationChannel())
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(NOTIFICATION_CHANNAL, notification)
    }


    /**
     * Uses the app name as the channel id with the backing-up channel name, so backup and restore
     * notifications share one channel.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(): String {
        val appName = getString(R.string.app_name)
        val notificationChannel =
            NotificationChannel(
                appName,
                getString(R.string.backing_up_database),
                NotificationManager.IMPORTANCE_HIGH
            )
        notificationChannel.lightColor = Color.BLUE
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(notificationChannel)
        return appName
    }


    override fun onHandleIntent(intent: Intent?) {
        // A missing extra leaves this null, which later selects the last listed backup.
        dbFileToRestore = intent?.getStringExtra(DB_FILE_NAME_TO_RESTORE)
        // A fresh latch per intent, since a latch that has been counted down stays open.
        restoreCompleted = CountDownLatch(1)
        initRestoringDb()
        // The downloads and the import run in callbacks; waiting for them keeps the service started
        // and in the foreground until the restore ends.
        restoreCompleted.await()
    }

    private fun initRestoringDb() {
        // Queues the missing media first, then the database file, removes duplicates and starts
        // downloading at index 0.
        databaseManager = DatabaseEntryPoint.get(this)
        downloadJobs = ArrayList()
        DbManager.getUserDbMetadata(this,  object: MediaMetadataReceiveListener{
            override fun onMetadataReceived(metadata: BackupMetadaList?) {
                downloadCounter = 0
                backupMetadata = metadata
                val userDataDirectory = this@CloudBackupRestoreService.getUserDataDirectory()
                // Media downloads are queued only when the data directory exists and can be
                // listed; the database job does not depend on the directory.
                if (userDataDirectory != null && userDataDirectory.exists()) {
                    val alreadyExistsFiles = userDataDirectory.listFiles()

                    if (alreadyExistsFiles != null) {
                        val mediaUrls = metadata?.mediaUrls

                        mediaUrls?.forEach {
                            if (!checkIfAvailableOnLocalStorage(
                                    it,
                                    alreadyExistsFiles
                                )
                            ) {
                                downloadJobs.add(it)
                            }
                        }
                    }
                }

                if (metadata?.dbBackups != null) {
                    // With a requested name, every listed backup whose dbFileName equals it is
                    // queued; if none matches, no database download is queued.
                    if (TextUtils.isEmpty(dbFileToRestore).not()) {
                        metadata.dbBackups?.forEach {
                            if (it.dbFileName == dbFileToRestore) {
                                // The database job stores dbFilePath as its cloud URL, which
                                // startDownloading uses if the path-based attempt fails; its size
                                // is the fixed "0".
                                downloadJobs.add(MediaUrl(it.dbFileName ?: "", it.dbFilePath ?: "", "0"))
                            }
                        }
                    } else {
                        // An empty dbBackups list queues no database download.
                        val mediaUrl = metadata.dbBackups?.lastOrNull()
                        if (mediaUrl != null) downloadJobs.add(MediaUrl(mediaUrl.dbFileName ?: "", mediaUrl.dbFilePath ?: "", "0"))
                    }
                }

                val userFromPreference: User? = UserPreferenceHelper(this@CloudBackupRestoreService).getUserFromPreference()
                // The first download attempt for each job uses this backup path with the file name
                // appended.
                val remotePath = FirebaseInstanceProvider.getDbBackupPath(userFromPreference?.firebaseId.toString())
                val downloadsDirectory = this@CloudBackupRestoreService.getUserDataDirectory().toString()

                CommonMethods.removeDuplicateEntries(downloadJobs)
                startDownloading(downloadsDirectory, remotePath!!, true)

            }
        })
    }

    /**
     * Returns true when a media entry needs no download. Names ending in "db" are skipped here
     * because the database job is added separately, and other names must match a file name in the
     * directory exactly. A null entry or an empty listing returns false.
     */
    private fun checkIfAvailableOnLocalStorage(mediaUrl: MediaUrl?, alreadyExistsFiles: Array<File>): Boolean {
        if (mediaUrl == null) return false

        //Skip db File
        if (mediaUrl.fileName.endsWith("db")) return true

        if (alreadyExistsFiles.isEmpty()) return false

        for (onDeviceFile in alreadyExistsFiles) {
            if (onDeviceFile.name == mediaUrl.fileName) return true
        }
        return false
    }

    private fun startDownloading(downloadDirectory: String, cloudPath: String, usePathFromFirebase: Boolean) {
        // Null metadata queues no jobs, so the first call goes straight to the import step.
        if (downloadCounter < downloadJobs.size) {
            var progress = 0
            if (downloadCounter > 0) {
                // With 2 of 5 files done, the progress is 2.0 / 5.0 * 100 = 40.
                progress = ((downloadCounter.toDouble() / downloadJobs.size.toDouble()) * 100).toInt()
                updateNotificationProgress(progress)
            } else {
                updateNotificationProgress(progress)
            }

            val downloadJob = downloadJobs[downloadCounter]

            val fileDownloadPath = downloadDirectory + File.separator + downloadJob.fileName
            // The first attempt builds the path from the user's backup node; a retry after failure
            // uses the job's stored cloudUrl instead.
            val remoteFilePath = if (usePathFromFirebase) cloudPath + downloadJob.fileName else downloadJob.cloudUrl
            DbManager.downloadFile(
                File(fileDownloadPath),
                remoteFilePath,
                object : FileUploadCompleteListener {
                    override fun onProgressUpdate(percentageCompleted: Int) {}
                    override fun onFileUploadCompleted(success: Boolean, uploadedFilePath: String) {
                        MyLogger.d("Downloading $uploadedFilePath -> status $success")
                        // Success moves on to the next job and switches back to the node-based
                        // path.
                        if (success) {
                            downloadCounter++
                            startDownloading(downloadDirectory, cloudPath, true)

                        } else {
                            // A failed first attempt retries the same job with its cloudUrl; a
                            // failed retry skips the file, so each job gets at most two attempts.
                            if (!usePathFromFirebase) {
                                downloadCounter++
                                startDownloading(downloadDirectory, cloudPath, true)
                            } else {
                                startDownloading(downloadDirectory, cloudPath, false)
                            }

                        }
                    }

                }
            )
        } else {
            // -1 shows the completed notification before the import runs.
            updateNotificationProgress(-1)
            if (TextUtils.isEmpty(dbFileToRestore)) dbFileToRestore = backupMetadata?.latestBackupInfo?.dbFileName

            DbImportExportUtils.importDBWithFileName(
                databaseManager,
                this@CloudBackupRestoreService,
                dbFileToRestore
            )
            // Releasing the latch after the import call returns lets onHandleIntent finish.
            restoreCompleted.countDown()
        }
    }
}
