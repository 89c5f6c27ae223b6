/*
 * Sends a password reset request for an email address through FirebaseAuthRepository and exposes
 * the outcome as LiveData.
 */
package com.lordanex.mobileapp.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lordanex.mobileapp.network.repository.FirebaseAuthRepository
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.response_model.SyncResponse

class ForgotPasswordViewModel(application: Application) : BaseModuleViewModel(application) {

    /**
     * Built from the application in this ViewModel rather than injected.
     */
    private val firebaseAuthRepository: FirebaseAuthRepository = FirebaseAuthRepository(application)
    fun sendForgotPasswordRequest(email: String): LiveData<NetworkResponse<SyncResponse<Any>>> {
        val data = MutableLiveData<NetworkResponse<SyncResponse<Any>>>()
        // The repository gets the LiveData to post into; the method returns it at once, before any
        // result, and makes a new one per call.
        firebaseAuthRepository.forgotPassword(email, data)
        return data
    }
}
