/*
 * Abstract base for database settings view models. Subclasses must supply startSynchronizing and
 * isAdminUser. Backup and restore default to doing nothing.
 */
package com.lordanex.mobileapp.view_model

import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.lordanex.mobileapp.model.BackupMetadaList
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel

abstract class DatabaseSettingsViewModelBase(application: Application) :
    BaseModuleViewModel(application) {

    abstract fun startSynchronizing()
    open fun startBackupService(){}
    open fun startRestoreService(dbFileNameToRestore: String?, context: Context){}
    /**
     * By default this returns a new LiveData with no value set, so observers receive nothing
     * unless a subclass overrides it.
     */
    open fun getAvailableBackupInfo(): MutableLiveData<BackupMetadaList?> {
        return MutableLiveData<BackupMetadaList?>()
    }
    open fun authenticateWithGoogleDrive(activity: Activity, requestCodeGoogleDriveAuth: Int){
        TODO("Not yet implemented")
    }
    abstract fun isAdminUser(): Boolean
}
