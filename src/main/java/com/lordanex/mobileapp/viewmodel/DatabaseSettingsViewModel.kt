/*
 * Backs the database settings screen: it lists Google Drive backups, downloads and imports them,
 * starts the backup and restore services or a backup worker, and wipes local data. The backup list
 * is fetched when the ViewModel is built and kept in one shared LiveData. getLatestBackupFile
 * reads that LiveData without waiting, so it returns null until the fetch has posted a result.
 * Each restore or reset call makes its own LiveData and fills it later from a coroutine in
 * viewModelScope.
 */
package com.lordanex.mobileapp.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.api.services.drive.model.File
import com.google.api.services.drive.model.FileList
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.DatabaseManager
import com.lordanex.mobileapp.database.DbImportExportUtils
import com.lordanex.mobileapp.db_scripts.DataBaseScripts
import com.lordanex.mobileapp.enums.FirebaseEventsEnum
import com.lordanex.mobileapp.fcm_db.DbManager
import com.lordanex.mobileapp.interfaces.MediaMetadataReceiveListener
import com.lordanex.mobileapp.model.BackupMetadaList
import com.lordanex.mobileapp.network.repository.GoogleDriveRepository
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.service.BackupServiceRevisionOne
import com.lordanex.mobileapp.service.CloudBackupRestoreService
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.GoogleSDKManager
import com.lordanex.mobileapp.utils.LocalFileUtils
import com.lordanex.mobileapp.view_model.DatabaseSettingsViewModelBase
import com.lordanex.mobileapp.worker.work_managers.WorkerManager

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DatabaseSettingsViewModel @Inject constructor(
    application: Application,
    var googleSDKManager: GoogleSDKManager,
    var cloudFilesRepository: GoogleDriveRepository,
    val dbManager: DatabaseManager
) : DatabaseSettingsViewModelBase(application) {

    /**
     * Shared by reLoadGoogleDriveAvailableBackup and getLatestBackupFile; it holds a loading state
     * first, then the wrapped FileList.
     */
    private val allBackupFilesLiveData = MutableLiveData<NetworkResponse<FileList>>()

    init {
        // Starts the fetch at construction, so the list is already on its way when the screen
        // first observes it.
        reLoadGoogleDriveAvailableBackup()
    }
    fun reLoadGoogleDriveAvailableBackup() {
        viewModelScope.launch {
            // postValue hands only the latest pending value to the main thread, so an observer may
            // skip the loading state if the result arrives quickly.
            allBackupFilesLiveData.postValue(NetworkResponse.buildLoading())
            allBackupFilesLiveData.postValue(NetworkResponse.build(cloudFilesRepository.getAllBackupFiles()))
        }
    }

    fun getAllBackupFiles(): LiveData<NetworkResponse<FileList>> {
        return allBackupFilesLiveData
    }


    /**
     * Uses the application context and does not check whether the service is already running,
     * unlike startRestoreService.
     */
    override fun startBackupService() {
        val intent = Intent(getApplication(), BackupServiceRevisionOne::class.java)
        getApplication<Application>().startService(intent)
    }

    override fun startRestoreService(dbFileNameToRestore: String?, context: Context) {
        // A restore request made while CloudBackupRestoreService is running is dropped silently:
        // no event is logged and no status is returned.
        if (CommonMethods.isMyServiceRunning(
                context,
                CloudBackupRestoreService::class.java
            )
        ) {
            return
        } else {
            logActionEvent(FirebaseEventsEnum.ACTION_EVENT_RESTORE_CLOUD_DATABASE)
            val intent = Intent(context, CloudBackupRestoreService::class.java)
            // The service must read this same key; a null name is passed through unchanged.
            intent.putExtra("dbFileNameToRestore", dbFileNameToRestore)
            context.startService(intent)
        }
    }

    override fun getAvailableBackupInfo(): MutableLiveData<BackupMetadaList?> {
        // A new LiveData is made per call, and the listener posts the metadata, which may be null,
        // whenever DbManager delivers it.
        val data = MutableLiveData<BackupMetadaList?>()
        DbManager.getUserDbMetadata(
            getApplication(),
            object : MediaMetadataReceiveListener {
                override fun onMetadataReceived(metadata: BackupMetadaList?) {
                    data.postValue(metadata)
                }
            })
        return data
    }

    fun getLatestBackupFile(): File? {
       // Reads the cached list without fetching, so it gives null while loading, after an error or
       // with no files; otherwise it gives the first file in the repository's order.
       return allBackupFilesLiveData.value?.data?.files?.firstOrNull()
    }
    fun restoreGoogleDriveBackupFile(latestBackupFile: File) : LiveData<NetworkResponse<String>> {
        val data = MutableLiveData<NetworkResponse<String>>()
        viewModelScope.launch {
            data.postValue(NetworkResponse.buildLoading())
            // Uses a fixed name distinct from the one in restoreLatestGoogleDriveBackup; this
            // method only downloads and posts the local path, with no import.
            val downloadedFile = LocalFileUtils.createEmptyFile(getApplication(), "restoreBackup1.db")
            val downloaded: Boolean = cloudFilesRepository.downloadFile(downloadedFile, latestBackupFile.id)
            if (downloaded) {
                data.postValue(NetworkResponse.build(downloadedFile.path))
            } else {
                data.postValue(
                    NetworkResponse.buildErrorMsgLocal(
                        getApplication<Application>().getString(
                            R.string.error_downloading_file
                        )
                    )
                )
            }
        }
        return data
    }

    fun restoreLatestGoogleDriveBackup() : LiveData<NetworkResponse<String>> {
        val data = MutableLiveData<NetworkResponse<String>>()
        viewModelScope.launch {
            data.postValue(NetworkResponse.buildLoading())
            // Fetches the list again instead of reading allBackupFilesLiveData, so it does not
            // depend on the earlier fetch having finished.
            val files = cloudFilesRepository.getAllBackupFiles()?.files
            if (files.isNullOrEmpty()) {
                data.postValue(NetworkResponse.build(NetworkResponse.ErrorEnum.ERROR_FILE_NOT_FOUND))
            } else {
                val downloadedFile = LocalFileUtils.createEmptyFile(getApplication(), "restoreBackup.db")
                // Without a file id nothing is downloaded and the error branch is taken
                val downloaded: Boolean? = files.first()?.id?.let { cloudFilesRepository.downloadFile(downloadedFile, it) }
                if (downloaded == true) {
                    // The import finishes before success is posted, so observers get the path only
                    // once the data is in the database.
                    DbImportExportUtils.importDBWithFile(dbManager, getApplication(),downloadedFile)
                    data.postValue(NetworkResponse.build(downloadedFile.path))
                } else {
                    data.postValue(NetworkResponse.buildErrorMsgLocal(getApplication<Application>().getString(R.string.error_downloading_file)))
                }
            }
        }
        return data
    }

    /**
     * This overload takes a FragmentActivity; authenticateWithGoogleDrive also passes a request
     * code for the activity result.
     */
    fun loginWithGoogle(activity: FragmentActivity) {
        googleSDKManager.loginWithGoogle(activity)
    }

    override fun authenticateWithGoogleDrive(activity: Activity, requestCode: Int) {
        googleSDKManager.loginWithGoogle(activity, requestCode)
    }

    fun startBackupWorker() {
        // Schedules the backup through WorkerManager, whereas startBackupService runs the service
        // directly.
        WorkerManager.startGoogleDriveBackupWorker(getApplication())
    }


    fun resetAllData(): LiveData<Boolean> {
        val deleted = MutableLiveData<Boolean>()
        // Runs on the IO dispatcher because the deletion does disk work; true is posted only after
        // deleteAllData returns, and nothing ever posts false.
        viewModelScope.launch(Dispatchers.IO) {
            DataBaseScripts.deleteAllData(activeBusinessSlug, getApplication())
            deleted.postValue(true)
        }
        return deleted
    }

    override fun startSynchronizing() {

    }

    override fun isAdminUser(): Boolean {
        return true
    }

}
