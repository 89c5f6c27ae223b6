/*
 * Adds account and backup actions to the shared more-screen view model: deleting the Firebase
 * account, deleting all cloud backups and images, and saving settings both locally and to
 * Firestore. Each delete method returns a new LiveData that first gets a loading response and then
 * the repository result. Both values are posted from a viewModelScope coroutine, which is
 * cancelled when the view model is cleared.
 */
package com.lordanex.mobileapp.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordanex.mobileapp.database.DatabaseManager
import com.lordanex.mobileapp.extensions.saveSettings
import com.lordanex.mobileapp.firestore.FireStoreDatabaseHandler
import com.lordanex.mobileapp.network.repository.FirebaseAuthRepository
import com.lordanex.mobileapp.network.repository.GoogleDriveRepository
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.GoogleSDKManager
import javax.inject.Inject
import kotlinx.coroutines.launch

class MoreFragmentViewModel @Inject constructor(
    internal val authRepository: FirebaseAuthRepository,
    internal val cloudFilesRepository: GoogleDriveRepository,
    val databaseManager: DatabaseManager,
    googleSDKManager: GoogleSDKManager,
    application: Application
) : com.lordanex.mobileapp.home_v4.ui.more.MoreFragmentViewModel(application, googleSDKManager) {

    fun deleteAccount(): MutableLiveData<NetworkResponse<Boolean>> {
        val data = MutableLiveData<NetworkResponse<Boolean>>()
        viewModelScope.launch {
            data.postValue(NetworkResponse.buildLoading())
            // deleteAccount already returns a NetworkResponse, so it is posted without wrapping.
            val response = authRepository.deleteAccount()
            data.postValue(response)
        }
        return data
    }

    fun deleteAllBackups(): MutableLiveData<NetworkResponse<Boolean>> {
        val data = MutableLiveData<NetworkResponse<Boolean>>()
        viewModelScope.launch {
            data.postValue(NetworkResponse.buildLoading())
            // Unlike the account deletion, this repository result is wrapped with
            // NetworkResponse.build before it is posted.
            val response = cloudFilesRepository.deleteAllBackupAndImageFilesSync()
            data.postValue(NetworkResponse.build(response))
        }
        return data
    }

    fun updateSettings() {
        // The local save runs first. The Firestore update after it reads the settings back from
        // userPreferenceHelper for the same business slug, and gets null as its second argument.
        settings.saveSettings(getApplication<Application>(), activeBusinessSlug)
        FireStoreDatabaseHandler.updateSettings(
            userPreferenceHelper.getUserSettings(activeBusinessSlug),
            null
        )
    }

    fun checkEligibleForAdminPortal(): LiveData<NetworkResponse<Boolean>> {
        return MutableLiveData()
    }

}
