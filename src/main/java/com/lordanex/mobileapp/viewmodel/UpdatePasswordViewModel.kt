/*
 * Forwards an e-mail, the old password and the new password to FirebaseAuthRepository for a
 * password change, and returns a LiveData for the result.
 */
package com.lordanex.mobileapp.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lordanex.mobileapp.network.repository.FirebaseAuthRepository
import com.lordanex.mobileapp.response_model.NetworkResponse

class UpdatePasswordViewModel(application: Application) : BaseModuleViewModel(application) {

    private val firebaseAuthRepository = FirebaseAuthRepository(application)

    fun updatePassword(
        email: String?,
        oldPassword: String,
        newPassword: String
    ): LiveData<NetworkResponse<Boolean>> {
        val updatePasswordLiveData = MutableLiveData<NetworkResponse<Boolean>>()
        // With a null email the repository is never called, so the returned LiveData never
        // receives a value.
        email?.let {
            firebaseAuthRepository.updatePassword(it, oldPassword, newPassword, updatePasswordLiveData)
        }
        return updatePasswordLiveData
    }

}
